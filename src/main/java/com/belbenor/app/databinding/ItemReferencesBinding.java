/*
 * Abstract binding holding an ItemReferencesVModel and exposing an AppCompatImageView and a title
 * text view passed in at construction. The fields are final, so the views stay fixed for the life
 * of the binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemReferencesVModel;

public abstract class ItemReferencesBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextView titleText;
    @Bindable
    protected ItemReferencesVModel mViewModel;

    protected ItemReferencesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
