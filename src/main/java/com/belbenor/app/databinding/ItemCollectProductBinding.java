/*
 * Wraps a nested product item binding, adding a check image and the collect item's bindable view
 * model.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.collect.ItemCollectProductVModel;

public abstract class ItemCollectProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ItemProductBinding productBinding;

    @Bindable
    protected ItemCollectProductVModel viewModel;

    protected ItemCollectProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemProductBinding productBinding, ImageView checkImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productBinding = productBinding;
        // Registering the nested product binding makes this binding its container, so its rebind
        // requests run through this one.
        setContainedBinding(this.productBinding);
        this.checkImage = checkImage;
    }

}
