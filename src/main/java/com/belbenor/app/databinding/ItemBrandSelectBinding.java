/*
 * Base binding for a brand-selection list item that exposes no views, only a nullable bindable
 * model slot for a concrete subclass to set and bind.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemBrandSelectVModel;

public abstract class ItemBrandSelectBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ItemBrandSelectVModel model;

    protected ItemBrandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
