/*
 * Abstract binding that keeps one included IncludeRecyclerBinding. It links that binding to this
 * one as its container, so the included layout's rebinds are routed through this parent.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;

public abstract class SingleIncludeBinding extends ViewDataBinding {

    public final IncludeRecyclerBinding includedBinding;

    protected SingleIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
    }

}
