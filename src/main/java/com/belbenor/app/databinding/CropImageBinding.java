/*
 * Abstract base binding for a crop screen layout. It keeps the CropView that a subclass passes in.
 * It also holds a bindable CropImageVModel, which subclasses set and apply to the views.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.activity.person.CropImageVModel;
import com.lyft.android.scissors2.CropView;

public abstract class CropImageBinding extends ViewDataBinding {

    @Bindable
    protected CropImageVModel viewModel;
    public final CropView cropView;

    protected CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout header, CropView cropView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
    }
}
