/*
 * Base binding for a comment image item that holds only a bindable view model, which a generated
 * subclass assigns; no views are exposed as fields.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentImageVModel;

public abstract class ItemProductCommitCommentImageBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setter assigns it.
   */
  @Bindable
  protected ItemProductCommitCommentImageVModel commitCommentImageVModel;

  protected ItemProductCommitCommentImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
