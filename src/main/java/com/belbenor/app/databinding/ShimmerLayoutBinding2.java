/*
 * Abstract binding with no view model that only exposes the layout's ShimmerLayout as a final
 * field, set once at construction.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerLayoutBinding2 extends ViewDataBinding {

    public final ShimmerLayout shimmerLayout;

    protected ShimmerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
