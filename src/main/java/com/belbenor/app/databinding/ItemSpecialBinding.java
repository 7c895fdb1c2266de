/*
 * Abstract binding for a special item that exposes a single ImageView, ivSpecial, and a bindable
 * ItemSpecialVModel slot for subclasses to assign and bind.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemSpecialVModel;

/**
 * The constructor forwards the base arguments and stores ivSpecial as passed.
 */
public abstract class ItemSpecialBinding extends ViewDataBinding {
    @NonNull public final ImageView ivSpecial;

    @Bindable protected ItemSpecialVModel mViewModel;

    protected ItemSpecialBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ImageView ivSpecial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSpecial = ivSpecial;
    }
}
