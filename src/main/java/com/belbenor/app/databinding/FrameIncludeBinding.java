/*
 * Base view binding for a frame-rooted layout that exposes one included LinearBaseBinding and
 * registers it as a contained child binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

public abstract class FrameIncludeBinding extends ViewDataBinding {

    @NonNull
    public final LinearBaseBinding includeLayout;

    protected FrameIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , LinearBaseBinding includeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLayout = includeLayout;
        // Registers the include as a child binding, so its rebind requests are scheduled through
        // this binding rather than on their own.
        setContainedBinding(this.includeLayout);
    }

}
