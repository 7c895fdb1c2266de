/*
 * Exposes seven text views for an order summary footer: price, quantity and title, then subtotal,
 * freight, discount and amount to pay. A protected bindable ItemOrderBottomVModel is held for
 * subclasses to fill those texts from; the constructor only forwards the binding arguments and
 * stores each view in its field of the same name.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderBottomVModel;

public abstract class OrderBottomBinding extends ViewDataBinding {

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtotalText;

    @NonNull
    public final TextView freightText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView payText;

    @Bindable
    protected ItemOrderBottomVModel mOrderBottomViewModel;

    protected OrderBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView priceText, TextView quantityText, TextView titleText
    , TextView subtotalText, TextView freightText, TextView discountText
    , TextView payText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.titleText = titleText;
        this.subtotalText = subtotalText;
        this.freightText = freightText;
        this.discountText = discountText;
        this.payText = payText;
    }

}
