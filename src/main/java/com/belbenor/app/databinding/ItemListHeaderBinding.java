/*
 * Base binding for a list header item that exposes its header image view, so code can set an image
 * on it directly, plus a bindable header view model for a subclass to bind.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.information.ItemListHeaderVModel;

public abstract class ItemListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHeader;

    @Bindable
    protected ItemListHeaderVModel mViewModel;

    protected ItemListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
    }
}
