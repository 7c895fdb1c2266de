/*
 * Abstract binding base for an information footer item that exposes no views and only holds a
 * bindable footer view model for subclasses to set and read.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInformationFooterBinding extends ViewDataBinding {

    @Bindable
    protected com.belbenor.app.viewmodel.item.information.ItemInformationFooterVModel mViewModel;

    protected ItemInformationFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
