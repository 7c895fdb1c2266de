/*
 * Abstract binding for a layout made of a frame container plus an included web-view layout; the
 * constructor stores both and links the included binding as a child of this one.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeWebviewBinding;

public abstract class FrameContainerBinding3 extends ViewDataBinding {
  public final FrameLayout container;
  public final IncludeWebviewBinding includedLayout;

  protected FrameContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout container, IncludeWebviewBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedLayout = includedLayout;
    // Registers the included binding as contained, so its rebind requests are routed through this
    // binding rather than scheduled on their own.
    setContainedBinding(this.includedLayout);
  }
}
