/*
 * Abstract binding that exposes a content LinearLayout and a ShimmerLayout. Callers can start,
 * stop or fill the shimmer directly, because this class binds no variable.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ShimmerLayout shimmerLayout;

    protected ShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
    }

}
