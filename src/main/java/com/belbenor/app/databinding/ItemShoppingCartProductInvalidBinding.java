/*
 * Abstract binding for a shopping-cart product item layout. It exposes a cover image, an icon
 * image and a message TextView, and holds a bindable ItemShoppingCartProductInvalidVModel for
 * subclasses to apply.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductInvalidVModel;

public abstract class ItemShoppingCartProductInvalidBinding extends ViewDataBinding {

    @Bindable
    protected ItemShoppingCartProductInvalidVModel viewModel;
    public final ImageView coverImage;
    public final ImageView iconImage;
    public final TextView messageTextView;

    protected ItemShoppingCartProductInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cover, ImageView coverImage, ImageView iconImage, ImageView mask, TextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.messageTextView = messageTextView;
    }
}
