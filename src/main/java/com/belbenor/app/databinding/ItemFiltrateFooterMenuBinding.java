/*
 * Abstract binding for a filter footer menu item that keeps no view references, only a bindable
 * ItemFiltrateFooterMenuVModel field, and forwards its constructor arguments to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemFiltrateFooterMenuVModel;

public abstract class ItemFiltrateFooterMenuBinding extends ViewDataBinding {


  @Bindable
  protected ItemFiltrateFooterMenuVModel mFiltrateFooterModel;

  protected ItemFiltrateFooterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
