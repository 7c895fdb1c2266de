/*
 * Exposes the count, discount, pay and price label text views of a shopping-cart settlement item,
 * together with the bindable ItemShoppingCartSettleAccountsVModel that a concrete subclass binds
 * into them.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartSettleAccountsVModel;

public abstract class ItemShoppingCartSettleAccountsBinding extends ViewDataBinding {

    @Bindable
    protected ItemShoppingCartSettleAccountsVModel model;


    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView pricTextlabel;


    /**
     * Text views map by position: the first to countText, the third to discountText, the fourth to
     * payText and the fifth to pricTextlabel.
     */
    protected ItemShoppingCartSettleAccountsBinding(Object obj, View v, int id, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, v, id);
        this.countText = textView;
        this.discountText = textView3;
        this.payText = textView4;
        this.pricTextlabel = textView5;
    }


}
