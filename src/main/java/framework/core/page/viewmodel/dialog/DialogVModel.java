/*
 * Builds a dialog from the dialog_view_model layout bound to a DialogView. onAttach places the
 * body and sets up closing on an outside tap. It then calls initHeader, initContent and initFooter
 * in that order. By default only the content gets anything: a RecyclerViewModel bound into its
 * container, with this dialog as parent. The list is created lazily, so getAdapter works before or
 * after attach and always returns the adapter of the same list.
 */
package framework.core.page.viewmodel.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.app.R;

import app.page.contract.PageLayout;
import app.page.list.RecyclerViewModel;
import app.ui.base.DialogView;
import app.ui.binding.DialogBinding;
import core.databinding.BaseViewModel;
import core.databinding.RecyclerAdapter;
import core.databinding.ViewModelBinder;

/**
 * <pre>
 *     desc   : view model of a dialog page: a body placed by {@link #getLayoutGravity()} in the
 *              dialog window, made of a header, a content and a footer. The content is a list
 *              ({@link #getAdapter()}) unless a subclass fills it itself. A tap beside the body
 *              closes the dialog when {@link #isTouchOutsideClose()}.
 * </pre>
 */
public abstract class DialogVModel extends BaseViewModel<DialogView<DialogBinding>> implements PageLayout {

    /**
     * Null until the first getRecyclerViewModel call, and then fixed for the life of the dialog.
     */
    @SuppressWarnings("rawtypes")
    private RecyclerViewModel<? extends BaseViewModel, ? extends ViewDataBinding> recyclerViewModel;

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_view_model;
    }

    /**
     * @return where the body sits in the window, a {@link Gravity} value
     */
    public int getLayoutGravity() {
        return Gravity.CENTER;
    }

    /**
     * @return true if a tap beside the body closes the dialog
     */
    public boolean isTouchOutsideClose() {
        return false;
    }

    /**
     * Places the body, then builds the header, the content and the footer, before
     * {@link #onViewAttached(View)}.
     */
    @Override
    public void onAttach() {
        super.onAttach();
        DialogBinding binding = getView().getBinding();
        // The cast expects bodyLayout's parent to be a FrameLayout. Setting the params back makes
        // the new gravity take effect.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.bodyLayout.getLayoutParams();
        params.gravity = getLayoutGravity();
        binding.bodyLayout.setLayoutParams(params);
        // The body takes its own taps, so only taps beside it reach the root.
        binding.bodyLayout.setClickable(true);
        // isTouchOutsideClose is read on every tap, so a subclass may change its answer after
        // attach.
        binding.rootLayout.setOnClickListener(v -> {
            if (isTouchOutsideClose()) {
                getView().getDialog().dismiss();
            }
        });
        initHeader(binding.headerContainer);
        initContent(binding.contentContainer);
        initFooter(binding.footerContainer);
    }

    @Override
    public void initHeader(ViewGroup container) {
    }

    /**
     * Shows the list.
     */
    @Override
    public void initContent(ViewGroup container) {
        // Binding with this as parent registers the list as a child view model. An override that
        // skips this call shows no list.
        ViewModelBinder.bind(container, this, getRecyclerViewModel());
    }

    @Override
    public void initFooter(ViewGroup container) {
    }

    /**
     * @return the list of the content, a vertical one unless overridden
     */
    @SuppressWarnings("rawtypes")
    protected RecyclerViewModel<? extends BaseViewModel, ? extends ViewDataBinding> createRecyclerViewModel() {
        // Called once, from getRecyclerViewModel; an override supplies a different list.
        return RecyclerViewModel.linerLayout(getContext(), RecyclerView.VERTICAL);
    }

    @SuppressWarnings("rawtypes")
    private RecyclerViewModel<? extends BaseViewModel, ? extends ViewDataBinding> getRecyclerViewModel() {
        if (recyclerViewModel == null) {
            recyclerViewModel = createRecyclerViewModel();
        }
        return recyclerViewModel;
    }

    /**
     * @return the adapter of the content list
     */
    public RecyclerAdapter<? extends ViewDataBinding> getAdapter() {
        // Creates the list if needed, so the adapter can be filled before onAttach binds it.
        return getRecyclerViewModel().getAdapter();
    }

    /**
     * @return the container of the content
     */
    public ViewGroup getContentContainer() {
        // Reads the binding, so getView must already return the dialog view.
        return getView().getBinding().contentContainer;
    }

    /**
     * @param margin space in px left and right of the body
     */
    public void setDialogMargin(int margin) {
        // The cast needs margin params, which FrameLayout.LayoutParams are. For example, 24 gives
        // 24 px on each side and leaves top and bottom unchanged.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getView().getBinding().bodyLayout.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        getView().getBinding().bodyLayout.setLayoutParams(params);
    }

    /**
     * @param resId drawable or colour resource of the body's background
     */
    public void setDialogBgRes(@DrawableRes int resId) {
        getView().getBinding().bodyLayout.setBackgroundResource(resId);
    }
}
