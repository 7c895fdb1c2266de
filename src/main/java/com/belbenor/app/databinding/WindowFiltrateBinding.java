/*
 * Abstract binding for a filter window made of two included layouts, a top bar
 * ItemFiltrateFooterMenuBinding and an IncludeRecyclerBinding list, with a bindable
 * WindowFiltrateVModel slot. Both includes are stored and registered as contained bindings.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;
import com.belbenor.app.viewmodel.window.WindowFiltrateVModel;

public abstract class WindowFiltrateBinding extends ViewDataBinding {
    @NonNull public final ItemFiltrateFooterMenuBinding includeTopBar;
    @NonNull public final IncludeRecyclerBinding includeList;

    @Bindable protected WindowFiltrateVModel mViewModel;

    protected WindowFiltrateBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ItemFiltrateFooterMenuBinding includeTopBar,
        IncludeRecyclerBinding includeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTopBar = includeTopBar;
        // Each included binding is registered right after assignment, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.includeTopBar);
        this.includeList = includeList;
        setContainedBinding(this.includeList);
    }
}
