package app.ui.base;

import androidx.databinding.ViewDataBinding;

import app.ui.popup.BasePopupWindow;

/**
 * <pre>
 *     desc   : base list adapter
 * </pre>
 */
public interface ListAdapter<T extends ViewDataBinding> extends BindingView<T> {

    /**
     * The popup window this adapter works with, exposed beside its binding.
     */
    BasePopupWindow getPopupWindow();
}
