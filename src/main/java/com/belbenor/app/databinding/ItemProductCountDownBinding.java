/*
 * Keeps no view fields and only carries the bindable ItemProductCountDownVModel for a product
 * countdown item.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductCountDownVModel;

public abstract class ItemProductCountDownBinding extends ViewDataBinding {

    @Bindable
    protected ItemProductCountDownVModel viewModel;

    protected ItemProductCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
