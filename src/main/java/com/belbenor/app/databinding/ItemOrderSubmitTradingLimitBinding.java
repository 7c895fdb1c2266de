/*
 * Binding base for a trading-limit row on the order submit screen; it exposes the row's title
 * TextView as titleText and a protected bindable ItemOrderSubmitTradingLimitVModel slot, after
 * passing the shared constructor arguments to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemOrderSubmitTradingLimitBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable protected com.belbenor.app.viewmodel.item.order.ItemOrderSubmitTradingLimitVModel mViewModel;

    protected ItemOrderSubmitTradingLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
