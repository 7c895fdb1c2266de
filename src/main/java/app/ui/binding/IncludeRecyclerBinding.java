/*
 * Abstract binding for the include_recycler layout, holding its MaxHeightRecyclerView and a
 * bindable RecyclerViewModel; the two outer list bindings embed it and drive its invalidation and
 * execution.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.RecyclerViewModel;
import io.galvafen.viewmodel.ui.widget.MaxHeightRecyclerView;

public abstract class IncludeRecyclerBinding extends ViewDataBinding {

  @Bindable
  protected RecyclerViewModel mViewModel;
  public final MaxHeightRecyclerView recyclerView;

  protected IncludeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaxHeightRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
