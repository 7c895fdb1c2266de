/*
 * Abstract binding for a common-question list item. It keeps the question TextView and a bindable
 * ItemCommonProblemVModel, and its constructor passes the remaining arguments to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemCommonProblemVModel;

public abstract class ItemCommonProblemBinding extends ViewDataBinding {


  @Bindable
  protected ItemCommonProblemVModel mCommonProblemModel;
  // views
  @NonNull
  public final TextView questionText;

  protected ItemCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
  }
}
