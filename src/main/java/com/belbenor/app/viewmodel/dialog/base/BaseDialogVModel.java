package com.belbenor.app.viewmodel.dialog.base;

import androidx.databinding.ViewDataBinding;

import app.ui.base.DialogView;
import core.databinding.BaseViewModel;

/**
 *
 * Description: 弹窗基类
 */

public abstract class BaseDialogVModel<T extends ViewDataBinding> extends BaseViewModel<DialogView<T>> {
}
