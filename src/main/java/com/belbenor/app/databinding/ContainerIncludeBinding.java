/*
 * Pairs a FrameLayout container with an included ScrollPagerBaseBinding; there is no view model
 * here, so the class only carries the two view references for subclasses and callers.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ScrollPagerBaseBinding;

public abstract class ContainerIncludeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ScrollPagerBaseBinding includedBinding;

    protected ContainerIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout containerLayout, ScrollPagerBaseBinding includedBinding
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.includedBinding = includedBinding;
        // Links the included pager binding as a child so its pending bindings run together with
        // this one's.
        setContainedBinding(this.includedBinding);
    }

}
