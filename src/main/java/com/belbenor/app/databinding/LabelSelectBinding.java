/*
 * Carries only a protected bindable ItemLabelSelectVModel for a label-selection item; the
 * constructor keeps no view references and passes everything straight to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemLabelSelectVModel;

public abstract class LabelSelectBinding extends ViewDataBinding {

    @Bindable
    protected ItemLabelSelectVModel mLabelSelectViewModel;

    protected LabelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
