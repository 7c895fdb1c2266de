/*
 * Abstract binding for an order number header item. It exposes one TextView for the number and
 * holds a bindable ItemOrderNumberHeaderVModel, which subclasses set and write into that view.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderNumberHeaderVModel;

public abstract class ItemOrderNumberHeaderBinding extends ViewDataBinding {

    @Bindable
    protected ItemOrderNumberHeaderVModel viewModel;
    public final TextView numberTextView;

    protected ItemOrderNumberHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView numberTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberTextView = numberTextView;
    }
}
