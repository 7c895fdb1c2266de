/*
 * Abstract binding for a product price-filter item, holding the minimum and maximum price EditText
 * inputs and a bindable ItemProductFiltratePriceVModel.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel;

public abstract class ItemProductFiltratePriceBinding extends ViewDataBinding {


  @Bindable
  protected ItemProductFiltratePriceVModel mFiltratePriceModel;
  // views
  @NonNull
  public final EditText minPriceInput;
  @NonNull
  public final EditText maxPriceInput;

  protected ItemProductFiltratePriceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText minPriceInput
      , EditText maxPriceInput
      , View rangeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two inputs are kept as public fields so that code outside the binding can read the
    // entered bounds.
    this.minPriceInput = minPriceInput;
    this.maxPriceInput = maxPriceInput;
  }
}
