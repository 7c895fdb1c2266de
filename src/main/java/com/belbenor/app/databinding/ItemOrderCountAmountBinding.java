/*
 * Base binding for an order count and amount item that exposes the linBgSub LinearLayout and a
 * bindable view model that a subclass binds to the row.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderCountAmountVModel;

public abstract class ItemOrderCountAmountBinding extends ViewDataBinding {

    /**
     * Non-null container from the layout, reachable for direct styling or listeners.
     */
    @NonNull
    public final LinearLayout linBgSub;

    @Bindable
    protected ItemOrderCountAmountVModel mViewModel;

    protected ItemOrderCountAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linBgSub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linBgSub = linBgSub;
    }
}
