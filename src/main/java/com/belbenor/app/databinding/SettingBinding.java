/*
 * Wraps an included LinearBaseBinding for a settings screen and holds a protected bindable
 * SettingVModel; the constructor links the included binding as a child so its pending bindings run
 * with this one's.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.viewmodel.activity.SettingVModel;

public abstract class SettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearBaseBinding includedBinding;

    @Bindable
    protected SettingVModel mSettingViewModel;

    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearBaseBinding includedBinding
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
    }

}
