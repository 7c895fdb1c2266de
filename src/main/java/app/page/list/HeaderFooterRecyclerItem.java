/*
 * Base recycler item on a shared layout whose binding slots serve as header, footer, floating and
 * status containers for a ViewBindingHost. Slot names do not match roles: the third container is
 * the header and the first is the footer.
 */
package app.page.list;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import app.page.list.base.BaseRecyclerItem;
import app.ui.binding.RelativeBaseBinding;
import common.ui.container.layout.ViewBindingHost;
import app.ui.base.BindingView;

public abstract class HeaderFooterRecyclerItem<T extends BindingView<RelativeBaseBinding>> extends BaseRecyclerItem<RelativeBaseBinding, T> implements ViewBindingHost {


    @Override
    public int getItemLayoutId() {
        return LayoutIds.include_hf_recycler;
    }

    /**
     * Each getter reads the current view's binding, so call it only once the view exists.
     */
    @Override
    public ViewGroup getStatusContainer() {
        return getView().getBinding().contentFrame;
    }

    @Override
    public ViewGroup getHeaderContainer() {
        return getView().getBinding().thirdContainer;
    }

    @Override
    public ViewGroup getFooterContainer() {
        return getView().getBinding().firstContainer;
    }

    @Override
    public ViewGroup getFloatHeaderContainer() {
        return getView().getBinding().fourthContainer;
    }

    @Override
    public ViewGroup getFloatFooterContainer() {
        return getView().getBinding().secondContainer;
    }

    /**
     * Returns the nested included binding rather than a container view.
     */
    @Override
    public ViewDataBinding getRecyclerRootView() {
        return getView().getBinding().includedBinding;
    }
}
