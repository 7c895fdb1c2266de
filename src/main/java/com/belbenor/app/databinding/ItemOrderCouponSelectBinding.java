/*
 * Binding base for a coupon-select row in an order; it exposes no view fields and holds only a
 * protected bindable ItemOrderCouponSelectVModel slot for a subclass to bind from.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemOrderCouponSelectBinding extends androidx.databinding.ViewDataBinding {
    @Bindable protected com.belbenor.app.viewmodel.item.order.ItemOrderCouponSelectVModel mViewModel;

    protected ItemOrderCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
