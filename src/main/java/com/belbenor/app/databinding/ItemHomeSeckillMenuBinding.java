/*
 * Base binding for a flash-sale menu item that holds only a bindable view model, which a generated
 * subclass assigns; no views are exposed as fields.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemHomeSeckillMenuVModel;

public abstract class ItemHomeSeckillMenuBinding extends ViewDataBinding {
  @Bindable
  protected ItemHomeSeckillMenuVModel seckillMenuVModel;

  protected ItemHomeSeckillMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the subclass, which decides which observables it watches.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
