/*
 * Popup window whose content is a view model's layout. getViewModel creates the view model once
 * through createViewModel. beforeInitView inflates the layout only while no binding exists, then
 * applies size, focus, outside touch and background each time it runs. initView binds the view
 * model with the window as host and calls onViewAttached, skipping both while the view model
 * reports it is attached. The window serves as its own BindingView and ListAdapter through
 * getContext, getBinding and getPopupWindow.
 */
package core.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ListAdapter;
import app.ui.popup.BasePopupWindow;

/**
 * <pre>
 *     desc   : popup window that shows a view model. The first {@code showAsDropDown(anchor)}
 *              inflates the layout the view model names and binds it; the window keeps it for
 *              the next times it shows.
 * </pre>
 *
 * @param <T> binding of the view model's layout
 * @param <B> view model
 */
public abstract class WindowViewModel<T extends ViewDataBinding, B extends BaseViewModel> extends BasePopupWindow
        implements ListAdapter<T> {

    /**
     * Null until beforeInitView inflates it; after that the same binding is reused.
     */
    private T binding;
    private B viewModel;

    public WindowViewModel(Context context) {
        super(context);
    }

    public abstract B createViewModel();

    /**
     * Called once the view model is bound.
     */
    public abstract void onViewAttached(B viewModel);

    /**
     * @return window width: px, MATCH_PARENT or WRAP_CONTENT
     */
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * @return window height: px, MATCH_PARENT or WRAP_CONTENT
     */
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * @return true if a touch outside the window dismisses it
     */
    public boolean isTouchOutsideDismiss() {
        return false;
    }

    /**
     * @return the view model, created on first use
     */
    public B getViewModel() {
        // Lazy: createViewModel runs on the first call only, so every caller gets the same
        // instance.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @Override
    public void beforeInitView() {
        if (binding == null) {
            // With a null root and attachToParent false, the root is not added to any parent; it
            // becomes the window's content below.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getViewModel().getItemLayoutId(), null, false);
            setContentView(binding.getRoot());
        }
        setWidth(getWindowWidth());
        setHeight(getWindowHeight());
        setFocusable(true);
        setOutsideTouchable(isTouchOutsideDismiss());
        // A transparent background leaves the look of the window to the layout's own background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initView() {
        B model = getViewModel();
        // The check keeps a later run from binding again and from calling onViewAttached twice for
        // one attachment.
        if (!model.isAttach()) {
            // The window itself is the host handed to attach, and no parent view model is
            // registered.
            ViewModelBinder.bind(this, model);
            onViewAttached(model);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public T getBinding() {
        return binding;
    }

    @Override
    public BasePopupWindow getPopupWindow() {
        return this;
    }
}
