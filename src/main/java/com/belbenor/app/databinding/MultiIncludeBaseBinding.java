/*
 * Holds three included bindings, a linear one, a secondary one and a reusable pager, with no views
 * or model of its own.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import framework.library.ui.binding.IncludeResuseViewPagerBinding;
import app.ui.binding.LinearBaseBinding;
import framework.library.ui.binding.SecondaryIncludeBinding;

public abstract class MultiIncludeBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearBaseBinding linearInclude;

    @NonNull
    public final SecondaryIncludeBinding secondaryInclude;

    @NonNull
    public final IncludeResuseViewPagerBinding scrollPagerInclude;

    protected MultiIncludeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearBaseBinding linearInclude, SecondaryIncludeBinding secondaryInclude, IncludeResuseViewPagerBinding scrollPagerInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearInclude = linearInclude;
        // Each included binding is registered as contained right after it is stored, so rebind
        // requests from any of the three are routed through this binding.
        setContainedBinding(this.linearInclude);
        this.secondaryInclude = secondaryInclude;
        setContainedBinding(this.secondaryInclude);
        this.scrollPagerInclude = scrollPagerInclude;
        setContainedBinding(this.scrollPagerInclude);
    }

}
