/*
 * Exposes a frame container layout's included LinearBaseBinding, linked as a child so its rebinds
 * run through this binding; the layout has no bindable model.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {


    @Nullable
    public final LinearBaseBinding includedBinding;


    protected FrameContainerBinding2(Object obj, View v, int id, FrameLayout frameLayout, LinearBaseBinding linearBaseBinding) {
        super(obj, v, id);
        this.includedBinding = linearBaseBinding;
        setContainedBinding(linearBaseBinding);
    }


}
