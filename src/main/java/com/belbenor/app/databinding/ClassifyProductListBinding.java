/*
 * Holds a layout binding made of two nested bindings, a title bar and a footer. Concrete
 * subclasses pass both in once through the constructor, and they stay exposed as final fields.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.HfSwipeRecyclerBinding;
import app.ui.binding.LinearBaseBinding;

public abstract class ClassifyProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearBaseBinding titleBarBinding;

  @NonNull
  public final HfSwipeRecyclerBinding footerBinding;

  protected ClassifyProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearBaseBinding titleBarBinding, HfSwipeRecyclerBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    // setContainedBinding links the child to this binding as its container, and each child needs
    // its own call.
    setContainedBinding(this.titleBarBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
  }
}
