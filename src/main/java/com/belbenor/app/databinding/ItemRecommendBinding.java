/*
 * Abstract binding for a product recommendation item. It exposes the cover image, title and price
 * views as final fields plus a bindable ItemRecommendVModel slot, and the constructor forwards the
 * base arguments before storing those three views.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemRecommendVModel;

/** 商品推荐Item */
public abstract class ItemRecommendBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView ivRecommendCover;
    @NonNull public final TextView tvRecommendTitle;
    @NonNull public final TextView tvRecommendPrice;

    @Bindable protected ItemRecommendVModel mViewModel;

    /**
     * Four views are passed in but vRecommendPriceBg is not kept, so only the cover and the two
     * text views are reachable through this binding.
     */
    protected ItemRecommendBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, AppCompatImageView ivRecommendCover, TextView tvRecommendTitle,
        TextView tvRecommendPrice, View vRecommendPriceBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecommendCover = ivRecommendCover;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvRecommendPrice = tvRecommendPrice;
    }
}
