/*
 * Abstract binding for a layout with an ImageView root; its constructor only forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {


  protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView root) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
