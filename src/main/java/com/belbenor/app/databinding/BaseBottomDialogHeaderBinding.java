/*
 * Abstract binding for a bottom dialog header that holds no view references, only a bindable
 * BaseBottomDialogHeaderVModel slot for a subclass to set and bind.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel;

/**
 * 用于底部对话框的头部布局绑定
 */
public abstract class BaseBottomDialogHeaderBinding extends ViewDataBinding {

    @Bindable
    protected BaseBottomDialogHeaderVModel mViewModel;

    protected BaseBottomDialogHeaderBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
