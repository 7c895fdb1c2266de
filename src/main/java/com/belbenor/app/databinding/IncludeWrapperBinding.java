/*
 * Wraps a layout made of one included IncludeRecyclerBinding and no variables of its own; callers
 * reach the recycler layout through includedBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.IncludeRecyclerBinding;

/**
        * Page view (render view) DataBinding Object
 * 纯粹的视图封装（<include>标签）
 */
public abstract class IncludeWrapperBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final IncludeRecyclerBinding includedBinding;

    protected IncludeWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeRecyclerBinding includedBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Makes this binding the container, so rebinds of the included layout run through this
        // one.
        setContainedBinding(this.includedBinding);
    }
}
