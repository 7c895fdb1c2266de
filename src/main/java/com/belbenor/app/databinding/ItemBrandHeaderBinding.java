/*
 * Abstract binding for the brand header item; it exposes no views and keeps only the bindable
 * ItemBrandHeaderVModel field, which subclasses set.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.classify.ItemBrandHeaderVModel;

public abstract class ItemBrandHeaderBinding extends ViewDataBinding {


        @Bindable
 protected ItemBrandHeaderVModel mItemBrandHeaderVModel;

    protected ItemBrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
