/*
 * Declares only the bindable ItemOrderPayCounterDownVModel for an order payment countdown item; it
 * exposes no views, leaving binding to a concrete subclass.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderPayCounterDownVModel;

public abstract class ItemOrderPayCounterDownBinding extends ViewDataBinding {

    @Bindable
    protected ItemOrderPayCounterDownVModel model;


    protected ItemOrderPayCounterDownBinding(Object obj, View v, int id) {
        super(obj, v, id);
    }


}
