/*
 * Abstract binding base for a swipe-to-refresh list layout. It holds the header, footer, content,
 * state and root views, the included recycler binding and the PageListViewModel that
 * SwipeRecyclerBindingImpl binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.page.list.PageListViewModel;

public abstract class HfSwipeRecyclerBinding extends ViewDataBinding {

        /**
         * Bindable view model; SwipeRecyclerBindingImpl.setViewModel assigns it and its
         * executeBindings reads it.
         */
        @Bindable
        protected PageListViewModel mViewModel;
  public final IncludeRecyclerBinding includedRecycler;
  public final LinearLayout footerLayout;
  public final LinearLayout llyContentTop;
  public final LinearLayout headerLayout;
  public final LinearLayout llyContentBottom;
  public final FrameLayout stateContainer;
  public final RelativeLayout rootLayout;
  public final SwipeRefreshLayout swipeLayout;

  protected HfSwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerBinding includedRecycler, LinearLayout footerLayout,
      LinearLayout llyContentTop, LinearLayout headerLayout, LinearLayout llyContentBottom,
      FrameLayout stateContainer, RelativeLayout rootLayout, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedRecycler = includedRecycler;
    // Marks this binding as the container of the included one, so the child's rebind requests are
    // routed through this binding and run by its executeBindings.
    setContainedBinding(this.includedRecycler);
    this.footerLayout = footerLayout;
    this.llyContentTop = llyContentTop;
    this.headerLayout = headerLayout;
    this.llyContentBottom = llyContentBottom;
    this.stateContainer = stateContainer;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
  }
}
