/*
 * Abstract binding for the mine option item. It exposes the icon ImageView, for code that updates
 * the image directly, and the bindable ItemMineOptionVModel that subclasses set.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.ItemMineOptionVModel;

public abstract class ItemMineOptionBinding extends ViewDataBinding {

        @NonNull
 public final ImageView ivMineIcon;

        @Bindable
 protected ItemMineOptionVModel mItemMineOptionVModel;

    protected ItemMineOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMineIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivMineIcon = ivMineIcon;
    }

}
