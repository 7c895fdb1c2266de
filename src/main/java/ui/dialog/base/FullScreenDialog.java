/*
 * Sizes a data-binding dialog to fill its parent in both directions by answering the base dialog's
 * width and height queries with MATCH_PARENT. Subclasses supply the binding and view model types.
 */
package ui.dialog.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import core.databinding.BaseDialog;
import core.databinding.BaseViewModel;

/**
 * 全屏的 dialog
 * @param <T> binding
 * @param <B> viewModel
 */
public abstract class FullScreenDialog<T extends ViewDataBinding, B extends BaseViewModel>
        extends BaseDialog<T, B> {

    public FullScreenDialog(Context context) {
        super(context);
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
