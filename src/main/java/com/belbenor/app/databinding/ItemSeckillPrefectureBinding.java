/*
 * Abstract binding for the seckill prefecture item. It exposes an included countdown timer
 * binding, the picture, a progress row with its ProgressBar, and a set of text views for name,
 * prices, sales, stock, subtitle and time tips. It also holds the bindable
 * ItemSeckillPrefectureVModel. The constructor stores the views it keeps and registers the
 * countdown include as a contained binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.seckill.ItemSeckillPrefectureVModel;

public abstract class ItemSeckillPrefectureBinding extends ViewDataBinding {

        /**
         * An included layout's binding, not a view, so code reaches its views through this object.
         */
        @NonNull
 public final ItemCountDownTimerBinding includeViewModel;
        @NonNull
 public final ImageView ivPic;
        @NonNull
 public final LinearLayout llProgress;
        /**
         * Exposed so that progress can be set from code alongside llProgress, the row that holds
         * it.
         */
        @NonNull
 public final ProgressBar pbProgress;
        @NonNull
 public final TextView tvName;
        @NonNull
 public final TextView tvObvious;
        @NonNull
 public final TextView tvPrice;
        @NonNull
 public final TextView tvPriceOnline;
        @NonNull
 public final TextView tvSaleNumber;
        @NonNull
 public final TextView tvStock;
        @NonNull
 public final TextView tvSubTitle;
        @NonNull
 public final TextView tvTimeTipsTv;
        @NonNull
 public final TextView tvTimeTipsZero;
        @NonNull
 public final TextView tvUnderlineText;

        @Bindable
 protected ItemSeckillPrefectureVModel mItemSeckillPrefectureVModel;

    protected ItemSeckillPrefectureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemCountDownTimerBinding includeViewModel
        , ImageView ivPic
        , LinearLayout llProgress
        , ProgressBar pbProgress
        , TextView tvName
        , TextView tvObvious
        , TextView tvPrice
        , TextView tvPriceOnline
        , TextView tvSaleComment
        , TextView tvSaleNumber
        , TextView tvStock
        , TextView tvSubTitle
        , TextView tvSubTitleTv
        , TextView tvTimeTips
        , TextView tvTimeTipsTv
        , TextView tvTimeTipsZero
        , TextView tvUnderlineText
        , View viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.includeViewModel = includeViewModel;
            // The countdown include is registered right after assignment, so it counts as part of
            // this binding.
            setContainedBinding(this.includeViewModel);
            this.ivPic = ivPic;
            this.llProgress = llProgress;
            this.pbProgress = pbProgress;
            this.tvName = tvName;
            this.tvObvious = tvObvious;
            this.tvPrice = tvPrice;
            this.tvPriceOnline = tvPriceOnline;
            this.tvSaleNumber = tvSaleNumber;
            this.tvStock = tvStock;
            this.tvSubTitle = tvSubTitle;
            this.tvTimeTipsTv = tvTimeTipsTv;
            this.tvTimeTipsZero = tvTimeTipsZero;
            this.tvUnderlineText = tvUnderlineText;
    }

}
