/*
 * Base binding for a product attribute group item that wraps an included recycler layout binding
 * and a bindable group view model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductAttributesGroupVModel;

import app.ui.binding.IncludeRecyclerBinding;

public abstract class ItemProductAttributesGroupBinding extends ViewDataBinding {

    @NonNull
    public final IncludeRecyclerBinding includeLayout;

    @Bindable
    protected ItemProductAttributesGroupVModel mViewModel;

    protected ItemProductAttributesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeRecyclerBinding includeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLayout = includeLayout;
        // Links the recycler include as a child binding so its rebinds run under this item's
        // binding.
        setContainedBinding(this.includeLayout);
    }
}
