/*
 * Abstract base binding that exposes the included recycler binding and holds the bindable card
 * model that subclasses set and read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.card.CardViewModel;

abstract public class RecyclerHostBinding extends ViewDataBinding {

  public final IncludeRecyclerBinding recyclerBinding;

  @Bindable
  protected CardViewModel model;

  protected RecyclerHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerBinding recyclerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBinding = recyclerBinding;
    // A rebind requested by the included binding is forwarded to this host.
    setContainedBinding(this.recyclerBinding);
  }


}
