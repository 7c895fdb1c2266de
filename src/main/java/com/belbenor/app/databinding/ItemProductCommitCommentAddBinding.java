/*
 * Abstract binding for the add entry in a product comment submission list, exposing no views and
 * only a bindable ItemProductCommitCommentAddVModel slot for subclasses to set.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentAddVModel;

/** 商品提交评论的item */
public abstract class ItemProductCommitCommentAddBinding extends ViewDataBinding {
    @Bindable protected ItemProductCommitCommentAddVModel mViewModel;

    protected ItemProductCommitCommentAddBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
