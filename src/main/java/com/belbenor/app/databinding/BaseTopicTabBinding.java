/*
 * Keeps no view fields and only holds the bindable ItemTopicTabVModel; the views stay reachable
 * through the binding's root.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemTopicTabVModel;

public abstract class BaseTopicTabBinding extends ViewDataBinding {

    @Bindable
    protected ItemTopicTabVModel viewModel;

    protected BaseTopicTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
