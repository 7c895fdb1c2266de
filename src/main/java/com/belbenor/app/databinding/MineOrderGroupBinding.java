/*
 * Base binding for an order-group block made of five included order-menu item bindings, each
 * exposed as its own field, plus a nullable bindable group model for a concrete subclass to set.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.ItemMineOrderGroupVModel;

public abstract class MineOrderGroupBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ItemMineOrderGroupVModel model;

    public final ItemMineOrderMenuBinding waitingItem;
    public final ItemMineOrderMenuBinding payingItem;
    public final ItemMineOrderMenuBinding shippingItem;
    public final ItemMineOrderMenuBinding receivingItem;
    public final ItemMineOrderMenuBinding reviewItem;

    protected MineOrderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemMineOrderMenuBinding waitingItem
            , ItemMineOrderMenuBinding payingItem
            , ItemMineOrderMenuBinding shippingItem
            , ItemMineOrderMenuBinding receivingItem
            , ItemMineOrderMenuBinding reviewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waitingItem = waitingItem;
        // Each of the five items is assigned and then registered as a contained binding in
        // constructor-parameter order, so a rebind requested by any menu item is routed through
        // this group binding.
        setContainedBinding(this.waitingItem);
        this.payingItem = payingItem;
        setContainedBinding(this.payingItem);
        this.shippingItem = shippingItem;
        setContainedBinding(this.shippingItem);
        this.receivingItem = receivingItem;
        setContainedBinding(this.receivingItem);
        this.reviewItem = reviewItem;
        setContainedBinding(this.reviewItem);

    }
}
