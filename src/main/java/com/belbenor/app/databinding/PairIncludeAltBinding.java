/*
 * Base binding that pairs a LinearBaseBinding include with an IncludeWebviewBinding include and
 * exposes each as a public field, with no model slot.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeWebviewBinding;
import app.ui.binding.LinearBaseBinding;

public abstract class PairIncludeAltBinding extends ViewDataBinding {

    public final LinearBaseBinding firstInclude;
    public final IncludeWebviewBinding secondInclude;

    protected PairIncludeAltBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearBaseBinding firstInclude
            , IncludeWebviewBinding secondInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInclude = firstInclude;
        // Both includes are registered as contained bindings, so rebinds they request are routed
        // through this parent binding.
        setContainedBinding(this.firstInclude);
        this.secondInclude = secondInclude;
        setContainedBinding(this.secondInclude);

    }
}
