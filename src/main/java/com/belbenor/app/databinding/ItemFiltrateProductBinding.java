/*
 * Abstract binding for the filtrate product item; it exposes no views and keeps only the bindable
 * ItemFiltrateProductVModel field, which subclasses set.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel;

public abstract class ItemFiltrateProductBinding extends ViewDataBinding {


        @Bindable
 protected ItemFiltrateProductVModel mItemFiltrateProductVModel;

    protected ItemFiltrateProductBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
