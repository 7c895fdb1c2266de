/*
 * Abstract binding for an order-detail state item. Its only view reference is an included
 * ItemAddressCardBinding, registered as a contained binding, and it also holds a bindable
 * ItemOrderDetailStateVModel.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderDetailStateVModel;

public abstract class ItemOrderDetailStateBinding extends ViewDataBinding {


  @Bindable
  protected ItemOrderDetailStateVModel mOrderStateModel;
  // views
  @NonNull
  public final ItemAddressCardBinding stateBinding;

  protected ItemOrderDetailStateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ItemAddressCardBinding stateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateBinding = stateBinding;
    // Attaches the included card to this binding as its parent.
    setContainedBinding(this.stateBinding);
  }
}
