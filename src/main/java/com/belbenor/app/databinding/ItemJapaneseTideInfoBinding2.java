/*
 * Base binding for a tide info item that exposes an icon image and a main image, together with a
 * bindable view model that a generated subclass assigns.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideInfoVModel;

public abstract class ItemJapaneseTideInfoBinding2 extends ViewDataBinding {
  public final ImageView tideIcon;

  public final ImageView tideImage;

  @Bindable
  protected ItemJapaneseTideInfoVModel tideInfoVModel;

  /**
   * The icon is passed before the image and stored in the same order; swapping the two arguments
   * would silently swap the fields.
   */
  protected ItemJapaneseTideInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tideIcon, ImageView tideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tideIcon = tideIcon;
    this.tideImage = tideImage;
  }
}
