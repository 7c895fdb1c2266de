/*
 * Abstract binding for a countdown timer item. It holds only a bindable ItemCountDownTimerVModel
 * and keeps no view references of its own.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemCountDownTimerVModel;

public abstract class ItemCountDownTimerBinding extends ViewDataBinding {

    @Bindable
    protected ItemCountDownTimerVModel viewModel;

    protected ItemCountDownTimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
