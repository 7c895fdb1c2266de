/*
 * Abstract binding for a layout built from three included layouts and a LinearLayout container.
 * The header, footer and widget bindings are each stored and registered as contained bindings, so
 * any of them requesting a rebind is routed to this binding. No bindable variable is declared
 * here.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding;
import app.ui.binding.LinearBaseBinding;
import app.ui.binding.ScrollPagerBaseBinding;

public abstract class LayoutThreeIncludesBinding extends ViewDataBinding {
    @NonNull public final LinearBaseBinding includeHeader;
    @NonNull public final IncludeTabHorizontalLayoutViewModelBinding includeFooter;
    @NonNull public final ScrollPagerBaseBinding includeWidget;
    @NonNull public final LinearLayout llContainer;

    protected LayoutThreeIncludesBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, LinearBaseBinding includeHeader, IncludeTabHorizontalLayoutViewModelBinding includeFooter,
        ScrollPagerBaseBinding includeWidget, LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        // Each setContainedBinding call follows its field assignment so the registered binding is
        // the stored one; the header, footer and widget are all handled the same way.
        setContainedBinding(this.includeHeader);
        this.includeFooter = includeFooter;
        setContainedBinding(this.includeFooter);
        this.includeWidget = includeWidget;
        setContainedBinding(this.includeWidget);
        this.llContainer = llContainer;
    }
}
