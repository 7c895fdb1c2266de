/*
 * Abstract base holding two included bindings: a swipe-recycler in headerBinding and a search
 * header in recyclerBinding. Each is registered with setContainedBinding right after it is stored,
 * and ActivityAddAssociatedBinding extends this class.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.HfSwipeRecyclerBinding;

public abstract class IncludeHeaderRecyclerBinding extends ViewDataBinding {


  // views
  @NonNull
  public final HfSwipeRecyclerBinding headerBinding;
  @NonNull
  public final ItemSearchHeaderBinding recyclerBinding;

  protected IncludeHeaderRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HfSwipeRecyclerBinding headerBinding
      , ItemSearchHeaderBinding recyclerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Attaches the include to this binding as its parent.
    setContainedBinding(this.headerBinding);
    this.recyclerBinding = recyclerBinding;
    setContainedBinding(this.recyclerBinding);
  }
}
