/*
 * Base binding for a refund-reason item that exposes an input field, a reason text and a divider,
 * together with a bindable view model that a generated subclass assigns.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderRefundReasonVModel;

public abstract class ItemOrderRefundReasonBinding extends ViewDataBinding {
  public final View refundDivider;

  public final EditText refundReasonInput;

  public final TextView refundReasonText;

  @Bindable
  protected ItemOrderRefundReasonVModel refundReasonVModel;

  /**
   * The arguments arrive in layout order (input, container, text, header container, divider), so
   * callers must keep that order even though the fields are declared in a different one.
   */
  protected ItemOrderRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText refundReasonInput, LinearLayout refundContainer, TextView refundReasonText,
      View refundReasonHeaderContainer, View refundDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundReasonInput = refundReasonInput;
    this.refundReasonText = refundReasonText;
    this.refundDivider = refundDivider;
  }
}
