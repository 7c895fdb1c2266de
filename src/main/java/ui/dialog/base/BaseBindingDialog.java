package ui.dialog.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import core.databinding.BaseViewModel;

/**
 * 使用 dataBinding 的全屏 dialog 基类
 *
 * @param <T> ViewDataBinding
 * @param <B> viewModel
 */
public abstract class BaseBindingDialog<T extends ViewDataBinding,
        B extends BaseViewModel> extends FullScreenDialog<T, B> {


    /**
     * Only passes the context on; width and height come from FullScreenDialog.
     */
    public BaseBindingDialog(Context context) {
        super(context);
    }

}
