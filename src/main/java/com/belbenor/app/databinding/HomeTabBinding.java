/*
 * Carries only a protected bindable ItemHomeTabVModel for a home-tab item; no view references are
 * kept, only the root handed to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemHomeTabVModel;

public abstract class HomeTabBinding extends ViewDataBinding {

    @Bindable
    protected ItemHomeTabVModel mHomeTabViewModel;

    protected HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
