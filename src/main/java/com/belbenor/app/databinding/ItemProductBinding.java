/*
 * Abstract binding for a product item. It exposes the root ConstraintLayout, a cover image and a
 * favorite image. It also exposes six text views: price, original price, title, brand, tag and
 * count. It holds a bindable ItemProductVModel for subclasses to apply to these views.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemProductVModel;

public abstract class ItemProductBinding extends ViewDataBinding {

    @Bindable
    protected ItemProductVModel viewModel;
    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final ImageView favoriteImage;
    public final TextView priceTextView;
    public final TextView originPriceTextView;
    public final TextView titleTextView;
    public final TextView brandTextView;
    public final TextView tagTextView;
    public final TextView countTextView;

    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView coverImage, LinearLayout labelLayout, ImageView favoriteImage, TextView priceTextView, TextView originPriceTextView, TextView titleTextView, TextView brandTextView, TextView tagTextView, TextView countTextView, View spaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.favoriteImage = favoriteImage;
        this.priceTextView = priceTextView;
        this.originPriceTextView = originPriceTextView;
        this.titleTextView = titleTextView;
        this.brandTextView = brandTextView;
        this.tagTextView = tagTextView;
        this.countTextView = countTextView;
    }
}
