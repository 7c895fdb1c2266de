/*
 * Base binding for an after-sale operation item that wraps an included recycler layout and holds a
 * bindable view model for generated subclasses. The constructor stores the include and links it to
 * this binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;
import com.belbenor.app.viewmodel.item.order.ItemAfterSaleOperateVModel;

public abstract class ItemAfterSaleOperateBinding extends ViewDataBinding {
  public final IncludeRecyclerBinding afterSaleOperateBinding;

  @Bindable
  protected ItemAfterSaleOperateVModel afterSaleOperateVModel;

  protected ItemAfterSaleOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerBinding afterSaleOperateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSaleOperateBinding = afterSaleOperateBinding;
    // Linking the include as a contained binding routes its rebind requests through this parent
    // binding.
    setContainedBinding(this.afterSaleOperateBinding);
  }
}
