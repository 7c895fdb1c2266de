/*
 * Abstract binding for a FrameLayout with an included header layout and an included webview footer
 * layout. The constructor stores each included binding and registers it with setContainedBinding,
 * which attaches it to this binding as its parent.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeWebviewBinding;
import app.ui.binding.LinearBaseBinding;

public abstract class FrameHeaderFooterBinding extends ViewDataBinding {


  // views
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final LinearBaseBinding headerBinding;
  @NonNull
  public final IncludeWebviewBinding footerBinding;

  protected FrameHeaderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container
      , LinearBaseBinding headerBinding
      , IncludeWebviewBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerBinding = headerBinding;
    // Each include is registered right after it is stored, so its field is set before it is
    // attached as a child.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
  }
}
