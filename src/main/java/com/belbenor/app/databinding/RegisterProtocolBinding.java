/*
 * Declares the typed handles for a registration-protocol screen built from two included layouts: a
 * header bar binding and a web view binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeWebviewBinding;
import app.ui.binding.LinearBaseBinding;

public abstract class RegisterProtocolBinding extends ViewDataBinding {

  @NonNull
  public final LinearBaseBinding headerBinding;

  @NonNull
  public final IncludeWebviewBinding footerBinding;

  protected RegisterProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearBaseBinding headerBinding, IncludeWebviewBinding footerBinding, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Each included binding is registered as contained, so its rebind requests go through this
    // binding.
    setContainedBinding(this.headerBinding);;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);;
  }
}
