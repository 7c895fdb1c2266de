/*
 * Base binding for a collect list item that wraps an included tide card binding and a collect icon
 * view, with a bindable item view model for a subclass to bind.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.collect.ItemCollectTideJapanVModel;

public abstract class ItemCollectTideJapanBinding extends ViewDataBinding {

    @NonNull
    public final ItemTideJapanCardBinding includeLayout;

    @NonNull
    public final ImageView ivCollect;

    @Bindable
    protected ItemCollectTideJapanVModel mViewModel;

    protected ItemCollectTideJapanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemTideJapanCardBinding includeLayout
        , ImageView ivCollect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLayout = includeLayout;
        // Makes the card include a child binding so its rebinds are scheduled through this item's
        // binding.
        setContainedBinding(this.includeLayout);
        this.ivCollect = ivCollect;
    }
}
