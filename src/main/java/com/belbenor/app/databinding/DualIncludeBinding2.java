/*
 * Abstract binding that holds two included-layout bindings: a swipe recycler binding and a search
 * header binding. It registers each one as contained by this binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.HfSwipeRecyclerBinding;

public abstract class DualIncludeBinding2 extends ViewDataBinding {

    public final HfSwipeRecyclerBinding headerBinding;
    public final ItemSearchHeaderBinding footerBinding;

    protected DualIncludeBinding2(Object _bindingComponent, View _root, int _localFieldCount, HfSwipeRecyclerBinding headerBinding, ItemSearchHeaderBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Linking each child to this binding as its container routes the child's rebind requests
        // through this parent, rather than letting them run on their own.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }

}
