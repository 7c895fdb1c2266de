/*
 * Base binding that pairs a ContentIncludeBinding include with a ScrollPagerBaseBinding include
 * and exposes each as a public field, with no model slot.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ContentIncludeBinding;
import app.ui.binding.ScrollPagerBaseBinding;

public abstract class PairIncludeBinding extends ViewDataBinding {

    public final ContentIncludeBinding firstInclude;
    public final ScrollPagerBaseBinding secondInclude;

    protected PairIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ContentIncludeBinding firstInclude
            , ScrollPagerBaseBinding secondInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInclude = firstInclude;
        // Both includes are registered as contained bindings, so rebinds they request are routed
        // through this parent binding.
        setContainedBinding(this.firstInclude);
        this.secondInclude = secondInclude;
        setContainedBinding(this.secondInclude);

    }
}
