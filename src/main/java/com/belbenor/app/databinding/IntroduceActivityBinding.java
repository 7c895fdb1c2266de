/*
 * Exposes the included web layout under its own name while also passing it to the frame container
 * base, so one IncludeWebviewBinding is reachable through both.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.binding.IncludeWebviewBinding;

/**
 * Base of the introduce page's binding: a frame with the included web layout. Its view model
 * reads it as a {@link FrameContainerBinding3}.
 */
public abstract class IntroduceActivityBinding extends FrameContainerBinding3 {

    @NonNull
    public final IncludeWebviewBinding includeWebview;

    protected IntroduceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , IncludeWebviewBinding includeWebview
    ) {
        super(_bindingComponent, _root, _localFieldCount, container, includeWebview);
        // The same object given to super, kept under a typed name.
        this.includeWebview = includeWebview;
    }
}
