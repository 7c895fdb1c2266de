/*
 * Abstract binding for the common tab item; it exposes no views and keeps only the bindable
 * ItemCommonTabVModel field, which subclasses set.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemCommonTabVModel;

public abstract class ItemCommonTabBinding extends ViewDataBinding {


        @Bindable
 protected ItemCommonTabVModel mItemCommonTabVModel;

    protected ItemCommonTabBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
