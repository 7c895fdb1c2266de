/*
 * Holds the about screen's view references: a frame container and the binding of an included
 * web-view layout. The included binding is registered as contained, so its rebind requests are
 * routed through this binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeWebviewBinding;

public abstract class ActivityAboutBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final IncludeWebviewBinding includeWebview;

    protected ActivityAboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, IncludeWebviewBinding includeWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeWebview = includeWebview;
        setContainedBinding(this.includeWebview);
    }

}
