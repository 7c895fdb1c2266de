/*
 * Holds the post goods item's bindable view model and its image, title, price, original-price and
 * count views.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.information.ItemPostGoodsVModel;

public abstract class ItemPostGoodsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView goodsImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView originPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected ItemPostGoodsVModel viewModel;

    /**
     * Of the six views passed in, only the subtitle text is not stored; the other five map one to
     * one onto the fields.
     */
    protected ItemPostGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView goodsImage, TextView titleText, TextView subtitleText, TextView priceText, TextView originPriceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.countText = countText;
    }

}
