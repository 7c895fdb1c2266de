/*
 * Abstract binding for a home recommendation cover item that exposes no views, only a bindable
 * ItemHomeRecommendCoverVModel slot for subclasses to set.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemHomeRecommendCoverVModel;

/**
 * The only state is the view model field; the root view comes from the base class.
 */
public abstract class ItemHomeRecommendCoverBinding extends ViewDataBinding {
    @Bindable protected ItemHomeRecommendCoverVModel mViewModel;

    protected ItemHomeRecommendCoverBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
