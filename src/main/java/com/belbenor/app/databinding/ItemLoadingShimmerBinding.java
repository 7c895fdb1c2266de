/*
 * Exposes the ShimmerLayout of a loading placeholder item so callers can reach it directly, for
 * example to control its animation; the layout has no bindable model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemLoadingShimmerBinding extends ViewDataBinding {


    @NonNull
    public final ShimmerLayout shimmerLayout;


    protected ItemLoadingShimmerBinding(Object obj, View v, int id, ShimmerLayout shimmerLayout, View view, View view2, View view3, View view4, View view5, View view6, View view7) {
        super(obj, v, id);
        this.shimmerLayout = shimmerLayout;
    }


}
