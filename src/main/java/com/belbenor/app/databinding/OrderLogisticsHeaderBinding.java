/*
 * Base binding for the logistics card header. It keeps its logo ImageView and title TextView as
 * public fields, plus a bindable ItemOrderLogisticsHeaderVModel for subclasses to bind.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsHeaderVModel;

/**
 * 物流卡片数据绑定类
 */
public abstract class OrderLogisticsHeaderBinding extends ViewDataBinding {

    /**
     * logo
     */
    public final ImageView logoImage;

    /**
     * 字段名
     */
    public final TextView titleText;

    @Bindable
    protected ItemOrderLogisticsHeaderVModel viewModel;

    protected OrderLogisticsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage, TextView titleText, View numberView) {
        // Passes the local field count on, which ViewDataBinding uses to size its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
    }
}
