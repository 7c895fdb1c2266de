/*
 * Wraps an included LinearBaseBinding for an underline item and holds a protected bindable
 * ItemUnderlineVModel; the constructor links the included binding as a child so both rebind in the
 * same pass.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.viewmodel.item.ItemUnderlineVModel;

public abstract class UnderlineBinding extends ViewDataBinding {

    @NonNull
    public final LinearBaseBinding includedBinding;

    @Bindable
    protected ItemUnderlineVModel mUnderlineViewModel;

    protected UnderlineBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearBaseBinding includedBinding
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
    }

}
