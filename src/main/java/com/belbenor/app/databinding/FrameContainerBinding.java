/*
 * Abstract binding base for a frame-layout screen whose one included linear sub-layout is kept as
 * frameInclude.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final LinearBaseBinding frameInclude;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , LinearBaseBinding frameInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameInclude = frameInclude;
        // Marking the include as contained means its pending rebinds are driven from this binding.
        setContainedBinding(this.frameInclude);

    }
}
