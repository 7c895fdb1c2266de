/*
 * Base binding for a loading shimmer item that exposes the ShimmerLayout, so callers can reach the
 * shimmer view directly.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemShimmerBinding extends ViewDataBinding {
  public final ShimmerLayout shimmerLayout;

  protected ItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerLayout shimmerLayout, View shimmerFirstView, View shimmerSecondView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the ShimmerLayout is kept as a field.
    this.shimmerLayout = shimmerLayout;
  }
}
