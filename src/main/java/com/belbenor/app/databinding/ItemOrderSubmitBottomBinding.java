/*
 * Holds the order submit bar's price and submit text views along with its bindable
 * ItemOrderSubmitBottomVModel.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitBottomVModel;

public abstract class ItemOrderSubmitBottomBinding extends ViewDataBinding {

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView submitText;

    @Bindable
    protected ItemOrderSubmitBottomVModel viewModel;

    /**
     * The submit text comes before the price text in the arguments, the reverse of the field
     * order.
     */
    protected ItemOrderSubmitBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitText = submitText;
        this.priceText = priceText;
    }

}
