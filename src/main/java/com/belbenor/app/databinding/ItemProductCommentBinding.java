/*
 * Exposes the views of a product comment item: name, date, content and reply texts, an image, a
 * rating bar, a divider, a frame layout and an included recycler layout. It also holds the
 * bindable ItemProductCommentVModel that a concrete subclass binds into them.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductCommentVModel;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ItemProductCommentBinding extends ViewDataBinding {

    @Bindable
    protected ItemProductCommentVModel model;


    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Although named as a header, this is the included recycler layout's binding.
     */
    @NonNull
    public final IncludeRecyclerBinding headerBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    /**
     * Annotated nullable, so code that sets a rating through this field should check it for null
     * first.
     */
    @Nullable
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final TextView replyText;


    /**
     * Arguments are positional: the four text views arrive as name, date, content and reply, so a
     * subclass passing them in another order would put text into the wrong views.
     */
    protected ItemProductCommentBinding(Object obj, View v, int id, FrameLayout frameLayout, IncludeRecyclerBinding includeRecyclerBinding, ImageView imageView, ScaleRatingBar scaleRatingBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        super(obj, v, id);
        this.frameLayout = frameLayout;
        this.headerBinding = includeRecyclerBinding;
        // Linked as a child so the included recycler binding is rebound as part of this binding's
        // pass.
        setContainedBinding(includeRecyclerBinding);
        this.imageView = imageView;
        this.ratingBar = scaleRatingBar;
        this.nameText = textView;
        this.dateText = textView2;
        this.contentText = textView3;
        this.replyText = textView4;
        this.divider = view;
    }


}
