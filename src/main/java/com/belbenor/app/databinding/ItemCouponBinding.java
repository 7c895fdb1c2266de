/*
 * Base binding for a coupon item that keeps two images and four texts as public fields, together
 * with a bindable coupon view model that a generated subclass assigns. Code that fills the card
 * reads these fields and does not look the views up again.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.coupon.ItemCouponVModel;

public abstract class ItemCouponBinding extends ViewDataBinding {
  public final ImageView couponBackground;

  public final ImageView couponIcon;

  public final TextView couponDescription;

  public final TextView couponStatus;

  public final TextView couponTitle;

  public final TextView couponValue;

  /**
   * Stays null until a subclass's setter assigns it.
   */
  @Bindable
  protected ItemCouponVModel couponVModel;

  /**
   * The parameter order is not the field order: the icon comes before the background and the value
   * before the title, so callers must pass views in this constructor's order.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout couponLayout, ImageView couponIcon, ImageView couponBackground,
      LinearLayout couponContentLayout, TextView couponValue, TextView couponTitle,
      TextView couponDescription, TextView couponStatus, TextView couponPriceText,
      View couponDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBackground = couponBackground;
    this.couponIcon = couponIcon;
    this.couponDescription = couponDescription;
    this.couponStatus = couponStatus;
    this.couponTitle = couponTitle;
    this.couponValue = couponValue;
  }
}
