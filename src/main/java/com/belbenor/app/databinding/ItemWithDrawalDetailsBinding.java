package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemWithDrawalDetailsVModel;

/**
 * Base for the withdrawal details item; it declares only its model.
 */
public abstract class ItemWithDrawalDetailsBinding extends ViewDataBinding {


  @Bindable
  protected ItemWithDrawalDetailsVModel mWithDrawalDetailsModel;

  protected ItemWithDrawalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
