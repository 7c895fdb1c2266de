/*
 * Abstract binding base that holds only an ItemClassifyVModel, marked @Bindable, for subclasses to
 * set and read; construction passes straight to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.classify.ItemClassifyVModel;

public abstract class ItemClassifyBinding extends ViewDataBinding {

    @Bindable
    protected ItemClassifyVModel mViewModel;

    protected ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
