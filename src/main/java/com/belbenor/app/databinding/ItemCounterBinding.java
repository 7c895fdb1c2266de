/*
 * Exposes the count text view of a counter item and holds the bindable ItemCounterVModel that a
 * concrete subclass binds into it, assigning the single text argument to countText.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemCounterVModel;

public abstract class ItemCounterBinding extends ViewDataBinding {

    @Bindable
    protected ItemCounterVModel model;


    @NonNull
    public final TextView countText;


    protected ItemCounterBinding(Object obj, View v, int id, TextView textView) {
        super(obj, v, id);
        this.countText = textView;
    }


}
