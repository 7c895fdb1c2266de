/*
 * Abstract binding for a qualification modify item. It holds only a bindable
 * ItemQualificationModifyVModel and exposes no views of its own.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.qualification.ItemQualificationModifyVModel;

public abstract class ItemQualificationModifyBinding extends ViewDataBinding {

    @Bindable
    protected ItemQualificationModifyVModel viewModel;

    protected ItemQualificationModifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
