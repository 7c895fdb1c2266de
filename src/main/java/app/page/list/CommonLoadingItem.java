/*
 * View model for the shared loading layout that acts as its own view-model host and paints its
 * root background when the view attaches.
 */
package app.page.list;

import android.view.View;

import app.resourceids.ColorIds;
import app.resourceids.LayoutIds;
import app.page.contract.ViewModelHost;
import app.ui.binding.LoadingBindingBase;
import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

public class CommonLoadingItem extends BaseViewModel<BindingView<LoadingBindingBase>> implements ViewModelHost {
    /**
     * Color resource id, applied only in onViewAttached, so set it before the view attaches.
     */
    public int backgroundColor = ColorIds.white;
    @Override
    public int getItemLayoutId() {
        return LayoutIds.include_common_loading;
    }

    @Override
    public void onViewAttached(View root) {
        getRootView().setBackgroundResource(backgroundColor);
    }


    /**
     * The loading start and stop callbacks do nothing here.
     */
    @Override
    public void onStartLoading() {

    }

    @Override
    public void onStopLoading() {

    }

    @Override
    public CommonLoadingItem getViewModel() {
        return this;
    }
}
