/*
 * Holds the article item's bindable ItemArticleVModel and its four view references: an article
 * image, an icon, a subtitle and a title.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.information.ItemArticleVModel;

public abstract class ItemArticleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView articleImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected ItemArticleVModel viewModel;

    /**
     * Arguments arrive in the same order as the fields: article image, icon, subtitle, title. Each
     * is stored unchanged.
     */
    protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView articleImage, ImageView iconImage, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImage = articleImage;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
