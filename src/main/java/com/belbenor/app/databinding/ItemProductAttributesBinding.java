/*
 * Abstract binding for the product attributes item. It exposes a single attribute TextView and the
 * bindable ItemProductAttributesVModel, which subclasses set.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductAttributesVModel;

public abstract class ItemProductAttributesBinding extends ViewDataBinding {

        @NonNull
 public final TextView tvAttributes;

        @Bindable
 protected ItemProductAttributesVModel mItemProductAttributesVModel;

    protected ItemProductAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAttributes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvAttributes = tvAttributes;
    }

}
