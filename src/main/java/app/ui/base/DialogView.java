package app.ui.base;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

/**
 * <pre>
 *      desc   : dialog view
 * <pre>
 */
public interface DialogView<T extends ViewDataBinding> extends BindingView<T> {

    /**
     * The dialog that hosts this view, exposed beside its binding.
     */
    Dialog getDialog();

}
