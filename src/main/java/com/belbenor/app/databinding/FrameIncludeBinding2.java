/*
 * Abstract binding for a FrameLayout-based layout that keeps one included LinearBaseBinding. The
 * constructor links that binding to this one as its container, so its rebinds run through this
 * parent.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

public abstract class FrameIncludeBinding2 extends ViewDataBinding {

    public final LinearBaseBinding includedBinding;

    protected FrameIncludeBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearBaseBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
    }

}
