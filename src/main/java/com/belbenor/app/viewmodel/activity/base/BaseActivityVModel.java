package com.belbenor.app.viewmodel.activity.base;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseView;
import core.databinding.BaseViewModel;

/**
 *
 * Description: Activity对应的ViewModel基类
 */
public abstract class BaseActivityVModel<T extends ViewDataBinding> extends BaseViewModel<BaseView<T>> {
}
