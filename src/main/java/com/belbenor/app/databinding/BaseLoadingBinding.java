/*
 * Holds the loading layout's single view reference, a ShimmerLayout, which a subclass passes in
 * along with the standard binding arguments.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class BaseLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerLayout shimmerLayout;

    protected BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
