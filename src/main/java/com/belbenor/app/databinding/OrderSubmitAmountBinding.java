/*
 * Holds only a protected bindable ItemOrderSubmitCountAmountVModel for an order-submit amount row.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitCountAmountVModel;

public abstract class OrderSubmitAmountBinding extends ViewDataBinding {

    @Bindable
    protected ItemOrderSubmitCountAmountVModel mSubmitViewModel;

    protected OrderSubmitAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView textView, TextView textView2, TextView payText
    , TextView useScoreSwitcherView, TextView scoreNumberText
) {
        // The five text views are accepted but none is kept as a field; only the binding arguments
        // go on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
