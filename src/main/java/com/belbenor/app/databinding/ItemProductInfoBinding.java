/*
 * Base binding for a product info item that exposes title, price, stock, brand, description and
 * shipping text views alongside a bindable product view model. Code can set these texts directly
 * or let a subclass bind them from the model.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductInfoVModel;

public abstract class ItemProductInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvShipping;

    @Bindable
    protected ItemProductInfoVModel mViewModel;

    /**
     * Arguments arrive positionally; the subclass must pass them in exactly this order, including
     * tvSubtitle, for each view to end up in the matching field.
     */
    protected ItemProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvPrice
        , TextView tvStock
        , TextView tvBrand
        , TextView tvDescription
        , TextView tvShipping
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvStock = tvStock;
        this.tvBrand = tvBrand;
        this.tvDescription = tvDescription;
        this.tvShipping = tvShipping;
    }
}
