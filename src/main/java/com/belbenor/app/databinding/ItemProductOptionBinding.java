/*
 * Binding base for a product option item; it exposes the option's name TextView as nameText and
 * keeps a protected bindable ItemProductOptionVModel slot for a subclass to bind from.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemProductOptionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @Bindable protected com.belbenor.app.viewmodel.item.product.ItemProductOptionVModel mViewModel;

    protected ItemProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

}
