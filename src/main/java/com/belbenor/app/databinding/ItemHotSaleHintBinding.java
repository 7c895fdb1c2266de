/*
 * Base binding for a hot-sale hint item that holds no view references of its own, only a bindable
 * view model that a subclass binds to the layout.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel;

public abstract class ItemHotSaleHintBinding extends ViewDataBinding {

    @Bindable
    protected ItemHotSaleHintVModel mViewModel;

    protected ItemHotSaleHintBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
