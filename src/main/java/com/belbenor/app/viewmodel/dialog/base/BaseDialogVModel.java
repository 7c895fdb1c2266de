package com.belbenor.app.viewmodel.dialog.base;

import androidx.databinding.ViewDataBinding;

import library.core.frame.view.binding.DialogView;
import core.databinding.BaseViewModel;

/**
 *
 * Description: 弹窗基类
 */

public abstract class BaseDialogVModel<T extends ViewDataBinding> extends BaseViewModel<DialogView<T>> {
}
