/*
 * Exposes the picture image view and its surrounding CardView for a post-picture item, with a
 * protected bindable ItemPostPicVModel for subclasses.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemPostPicVModel;

public abstract class PostPicBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView picImageView;

    @NonNull
    public final CardView cardView;

    @Bindable
    protected ItemPostPicVModel mPostPicViewModel;

    protected PostPicBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView closeIcon, AppCompatImageView picImageView, CardView cardView
) {
        // closeIcon is passed in but not kept; only picImageView and cardView become fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.picImageView = picImageView;
        this.cardView = cardView;
    }

}
