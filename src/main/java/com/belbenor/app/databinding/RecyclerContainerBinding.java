/*
 * Abstract binding whose only view reference is an included recycler layout, stored in
 * includedRecycler and registered with setContainedBinding so it is attached to this binding as
 * its parent.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;

public abstract class RecyclerContainerBinding extends ViewDataBinding {


  // views
  @NonNull
  public final IncludeRecyclerBinding includedRecycler;

  protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IncludeRecyclerBinding includedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedRecycler = includedRecycler;
    setContainedBinding(this.includedRecycler);
  }
}
