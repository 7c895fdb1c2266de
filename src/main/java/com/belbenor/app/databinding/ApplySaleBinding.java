/*
 * Holds typed references to the sale-apply screen's frame container, title and subtitle texts,
 * divider and an included LinearBaseBinding, plus a bindable view model slot for a subclass to
 * fill. The constructor passes the binding component, root and local field count to
 * ViewDataBinding before it stores any view.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import app.ui.binding.LinearBaseBinding;

public abstract class ApplySaleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final LinearBaseBinding includedBinding;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View dividerView;
    /**
     * Protected so the concrete subclass can read it when it writes values into the views.
     */
    @Bindable protected com.belbenor.app.viewmodel.activity.sale.ApplySaleVModel mViewModel;

    protected ApplySaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , LinearBaseBinding includedBinding
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.view.View placeholderView
        , android.view.View dividerView
        , android.view.View buttonPanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.includedBinding = includedBinding;
        // Registers the included binding as contained, so its rebind requests are routed through
        // this parent binding rather than scheduled on their own.
        setContainedBinding(this.includedBinding);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

}
