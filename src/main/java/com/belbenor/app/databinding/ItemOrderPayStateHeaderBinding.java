/*
 * Abstract binding for an order pay-state header item. It keeps the title TextView and a bindable
 * ItemOrderPayStateHeaderVModel slot; the constructor forwards the base arguments and stores only
 * that title view.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderPayStateHeaderVModel;

/** 订单支付状态头部 */
public abstract class ItemOrderPayStateHeaderBinding extends ViewDataBinding {
    @NonNull public final TextView tvPayStateTitle;

    @Bindable protected ItemOrderPayStateHeaderVModel mViewModel;

    /**
     * The vTop and vEnd arguments are accepted here but not assigned to any field.
     */
    protected ItemOrderPayStateHeaderBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView tvPayStateTitle, View vTop, View vEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayStateTitle = tvPayStateTitle;
    }
}
