/*
 * Keeps no view fields and only carries the bindable ItemDeliveryChannelVModel for a delivery
 * channel item.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.shoppingcart.ItemDeliveryChannelVModel;

public abstract class ItemDeliveryChannelBinding extends ViewDataBinding {

    @Bindable
    protected ItemDeliveryChannelVModel viewModel;

    protected ItemDeliveryChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
