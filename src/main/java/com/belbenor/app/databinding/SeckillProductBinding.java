/*
 * Base binding for a limited-time sale product card. It exposes an included countdown binding, the
 * product image and the price, original price and sold texts, plus a bindable
 * ItemSeckillProductVModel for subclasses.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemSeckillProductVModel;

/**
 * 限时抢购
 */
public abstract class SeckillProductBinding extends ViewDataBinding {

    /**
     * 限时标签
     */
    public final ItemCountDownTimerBinding bannerInclude;

    /**
     * 商品图
     */
    public final ImageView productImage;

    /**
     * 价格
     */
    public final TextView priceText;

    /**
     * 市场价格
     */
    public final TextView originalPriceText;

    /**
     * 销量
     */
    public final TextView soldText;

    @Bindable
    protected ItemSeckillProductVModel viewModel;

    protected SeckillProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemCountDownTimerBinding bannerInclude, ImageView productImage, TextView productNameText,
            TextView priceText, TextView originalPriceText, TextView soldText, TextView sellProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInclude = bannerInclude;
        // Registers the countdown include as contained in this binding, making this binding its
        // container.
        setContainedBinding(this.bannerInclude);
        this.productImage = productImage;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.soldText = soldText;
    }
}
