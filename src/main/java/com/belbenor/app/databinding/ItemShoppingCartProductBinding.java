/*
 * Abstract base that holds the views of a shopping cart product row: an included counter binding,
 * the product, select and delete images, a content layout, and the name, price and count texts. It
 * also holds a bindable item model for subclasses to bind into those views. The constructor takes
 * every view reference from the subclass and stores it in a public final field.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductVModel;

public abstract class ItemShoppingCartProductBinding extends ViewDataBinding {
  @NonNull
  public final ItemCounterBinding header;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected ItemShoppingCartProductVModel item;

  protected ItemShoppingCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCounterBinding header, ImageView ivProductImage, ImageView ivSelect, ImageView ivDelete,
      LinearLayout layoutContent, TextView tvName, TextView tvPrice, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Links the counter binding to this one, so a rebind that the counter requests is routed
    // through this row.
    setContainedBinding(this.header);
    this.ivProductImage = ivProductImage;
    this.ivSelect = ivSelect;
    this.ivDelete = ivDelete;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
  }
}
