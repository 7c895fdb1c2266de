/*
 * Abstract binding for a brand detail header, made of a FrameLayout container with an included
 * title-bar binding, logo and cover images, and a name text. It also holds a bindable
 * ItemBrandDetailHeaderVModel for a subclass to read when binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.classify.ItemBrandDetailHeaderVModel;

public abstract class ItemBrandDetailHeaderBinding extends ViewDataBinding {


  /**
   * The bindable header model stays null until it is assigned.
   */
  @Bindable
  protected ItemBrandDetailHeaderVModel mBrandHeaderModel;
  // views
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ItemJapaneseTideBinding titleBarBinding;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView nameText;

  protected ItemBrandDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container
      , ItemJapaneseTideBinding titleBarBinding
      , ImageView logoImage
      , ImageView coverImage
      , TextView nameText
      , View countText
      , View countLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBarBinding = titleBarBinding;
    // The title-bar include is registered right after it is stored, which attaches it to this
    // binding as its parent.
    setContainedBinding(this.titleBarBinding);
    this.logoImage = logoImage;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }
}
