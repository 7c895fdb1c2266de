/*
 * Abstract data-binding base for a layout with two included sub-layouts, a linear one and a
 * web-view one, each exposed as a public field.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeWebviewBinding;
import app.ui.binding.LinearBaseBinding;

public abstract class DualIncludeBinding extends ViewDataBinding {

    public final LinearBaseBinding firstInclude;
    public final IncludeWebviewBinding secondInclude;

    protected DualIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearBaseBinding firstInclude
        , IncludeWebviewBinding secondInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInclude = firstInclude;
        // Each child is registered as contained right after its field is set, so its rebind
        // requests go through this parent binding.
        setContainedBinding(this.firstInclude);

        this.secondInclude = secondInclude;
        setContainedBinding(this.secondInclude);

    }
}
