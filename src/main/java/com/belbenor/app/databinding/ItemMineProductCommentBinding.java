/*
 * Abstract binding for a product comment item. It keeps an included recycler binding, an image, a
 * ScaleRatingBar and two text views, and holds a bindable ItemMineProductCommentVModel for
 * subclasses to apply.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.ItemMineProductCommentVModel;
import com.willy.ratingbar.ScaleRatingBar;

import app.ui.binding.IncludeRecyclerBinding;

public abstract class ItemMineProductCommentBinding extends ViewDataBinding {

    @Bindable
    protected ItemMineProductCommentVModel viewModel;
    public final IncludeRecyclerBinding includedBinding;
    public final ImageView imageView;
    public final ScaleRatingBar ratingBar;
    public final TextView firstTextView;
    public final TextView secondTextView;

    protected ItemMineProductCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerBinding includedBinding, ImageView imageView, ScaleRatingBar ratingBar, TextView firstTextView, TextView secondTextView, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Linking the included recycler binding as contained makes its rebinds run through this
        // item's binding. It also ties that binding's updates to this parent's binding passes.
        setContainedBinding(this.includedBinding);
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
