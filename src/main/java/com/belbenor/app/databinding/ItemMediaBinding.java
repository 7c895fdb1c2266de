/*
 * Abstract binding for a media item. Its constructor accepts six view arguments but keeps none as
 * fields, and it declares no bindable variable, so views are reached through the base class root.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMediaBinding extends ViewDataBinding {
    protected ItemMediaBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        ImageView ivDelMedia, View ivStartMedia, View ivMedia, View root,
        TextView tvMediaTime, View vVideoCover) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
