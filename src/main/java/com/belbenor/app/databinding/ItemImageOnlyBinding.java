/*
 * Abstract base for a layout with a header image; subclasses extend it, and its constructor passes
 * the binding component, root view and local field count up to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageOnlyBinding extends ViewDataBinding {
  protected ItemImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
