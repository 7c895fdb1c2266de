/*
 * Abstract binding for a sale-logistics entry screen that keeps only an included LinearBaseBinding
 * header and a title TextView as fields, plus a bindable EnterSaleLogisticsVModel slot for
 * subclasses to fill. The constructor receives further layouts, text views and plain views but
 * stores none of them.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;
import com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel;

/** 填写订单物流 */
public abstract class ActivityEnterSaleLogisticsBinding extends ViewDataBinding {
    @NonNull public final LinearBaseBinding includeHeader;
    @NonNull public final TextView tvTitle;

    @Bindable protected EnterSaleLogisticsVModel mViewModel;

    protected ActivityEnterSaleLogisticsBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, LinearBaseBinding includeHeader, LinearLayout llAddress,
        LinearLayout llLogisticsTitle, TextView tvAddress, TextView tvTitle,
        TextView tvOpenLogistics, View vAddress, View vLogistics, View vLogisticsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        // Registering the header as a contained binding routes its rebind requests up to this
        // binding, so the two are bound in the same pass.
        setContainedBinding(this.includeHeader);
        this.tvTitle = tvTitle;
    }
}
