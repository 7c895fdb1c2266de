/*
 * Binding base for a comment image item: no view references are kept, only a protected bindable
 * ItemCommentImageVModel slot that a subclass binds from.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemCommentImageBinding extends androidx.databinding.ViewDataBinding {
    @Bindable protected com.belbenor.app.viewmodel.item.common.ItemCommentImageVModel mViewModel;

    protected ItemCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
