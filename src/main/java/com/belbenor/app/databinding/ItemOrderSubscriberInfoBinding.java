/*
 * Abstract binding for an order subscriber-info item that keeps only a bindable
 * ItemOrderSubscriberInfoVModel field. Its constructor passes the component, root and local field
 * count to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel;

public abstract class ItemOrderSubscriberInfoBinding extends ViewDataBinding {


  @Bindable
  protected ItemOrderSubscriberInfoVModel mSubscriberInfoModel;

  protected ItemOrderSubscriberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView editText
      , TextView nameText
      , TextView phoneText
      , View addressText
      , View pickBarText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
