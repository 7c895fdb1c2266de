/*
 * Abstract binding for a dialog's bottom footer whose only state is a bindable
 * ItemConfirmBottomFooterVModel slot. The constructor passes its arguments unchanged to
 * ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemConfirmBottomFooterVModel;

public abstract class DialogConfirmBottomFooterBinding extends ViewDataBinding {

  @Bindable
  protected ItemConfirmBottomFooterVModel model;

  protected DialogConfirmBottomFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
