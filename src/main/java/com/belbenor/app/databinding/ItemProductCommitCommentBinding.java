/*
 * Abstract binding holding an ItemProductCommitCommentVModel that exposes an edit field, an image
 * view, a ScaleRatingBar and an included header binding. The header is registered as contained by
 * this binding, so its rebind requests go through this binding. Every field is final and is
 * assigned once in the constructor.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentVModel;
import com.willy.ratingbar.ScaleRatingBar;

import app.ui.binding.IncludeRecyclerBinding;

public abstract class ItemProductCommitCommentBinding extends ViewDataBinding {

    public final EditText contentEdit;
    public final IncludeRecyclerBinding includedHeader;
    public final ImageView imageView;
    public final ScaleRatingBar ratingBar;
    @Bindable
    protected ItemProductCommitCommentVModel mViewModel;

    protected ItemProductCommitCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEdit, IncludeRecyclerBinding includedHeader, ImageView imageView, ScaleRatingBar ratingBar, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.includedHeader = includedHeader;
        setContainedBinding(this.includedHeader);
        this.imageView = imageView;
        this.ratingBar = ratingBar;
    }
}
