/*
 * Abstract binding for a company search header item that exposes its search EditText and a
 * bindable ItemSearchCompanyHeaderVModel.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.search.ItemSearchCompanyHeaderVModel;

public abstract class ItemSearchCompanyHeaderBinding extends ViewDataBinding {


  @Bindable
  protected ItemSearchCompanyHeaderVModel mCompanyHeaderModel;
  // views
  @NonNull
  public final EditText searchInput;

  protected ItemSearchCompanyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }
}
