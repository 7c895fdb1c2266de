/*
 * Binding base for a brand list item: it keeps no view references, only a protected bindable
 * ItemBrandVModel slot for a subclass to fill.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemBrandBinding extends androidx.databinding.ViewDataBinding {
    @Bindable protected com.belbenor.app.viewmodel.item.classify.ItemBrandVModel mViewModel;

    protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
