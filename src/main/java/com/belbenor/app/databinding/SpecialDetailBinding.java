/*
 * Base binding for a special detail screen that combines an included web view layout, an included
 * header item binding and a loading frame; it declares no view model field.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeWebviewBinding;

public abstract class SpecialDetailBinding extends ViewDataBinding {

    /**
     * Marked nullable, so callers must check it before use.
     */
    @Nullable
    public final android.widget.FrameLayout flLoading;

    @NonNull
    public final ItemSpecialDetailHeaderBinding itemSpecialHeader;

    @NonNull
    public final IncludeWebviewBinding webHeader;

    protected SpecialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flLoading
        , ItemSpecialDetailHeaderBinding itemSpecialHeader
        , IncludeWebviewBinding webHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLoading = flLoading;
        this.itemSpecialHeader = itemSpecialHeader;
        // Both includes are registered as children, so their rebinds are scheduled through this
        // binding.
        setContainedBinding(this.itemSpecialHeader);
        this.webHeader = webHeader;
        setContainedBinding(this.webHeader);
    }
}
