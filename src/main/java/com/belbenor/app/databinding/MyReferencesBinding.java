/*
 * Binding base for the references screen: it exposes the reference code edit field, a frame
 * container, a clear icon and an included LinearBaseBinding, and keeps a protected bindable
 * MyReferencesVModel slot for a subclass.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import app.ui.binding.LinearBaseBinding;

public abstract class MyReferencesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReferenceCode;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final LinearBaseBinding includedBinding;
    @NonNull
    public final android.widget.ImageView clearImage;
    @Bindable protected com.belbenor.app.viewmodel.activity.cooperation.MyReferencesVModel mViewModel;

    protected MyReferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText editText
        , android.widget.FrameLayout container
        , LinearBaseBinding includedBinding
        , android.widget.ImageView clearImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's editText argument is the view exposed as etReferenceCode.
        this.etReferenceCode = editText;
        this.container = container;
        this.includedBinding = includedBinding;
        // Marks this binding as the included one's container so its rebinds are routed through
        // this parent.
        setContainedBinding(this.includedBinding);
        this.clearImage = clearImage;
    }

}
