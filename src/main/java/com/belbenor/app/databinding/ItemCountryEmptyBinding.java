/*
 * Abstract binding base that holds only an ItemCountryEmptyVModel, marked @Bindable, for
 * subclasses to set and read; construction passes straight to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemCountryEmptyVModel;

public abstract class ItemCountryEmptyBinding extends ViewDataBinding {

    @Bindable
    protected ItemCountryEmptyVModel mViewModel;

    protected ItemCountryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
