/*
 * Abstract binding for a product detail loading layout. It holds a contained header binding, a
 * ShimmerLayout from the shimmerlayout library, top and bottom placeholder views, and a bindable
 * LoadingProductDetailVModel slot. The constructor forwards the base arguments, stores each view
 * and registers the header as contained.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.loading.LoadingProductDetailVModel;

import io.supercharge.shimmerlayout.ShimmerLayout;

/** 商品详情加载布局 */
public abstract class LoadingProductDetailBinding extends ViewDataBinding {
    @NonNull public final ContainedLayoutBinding includeHeader;
    @NonNull public final ShimmerLayout shimmerLayout;
    @NonNull public final View viewPlaceholderTop;
    @NonNull public final View viewPlaceholderBottom;

    @Bindable protected LoadingProductDetailVModel mViewModel;

    protected LoadingProductDetailBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ContainedLayoutBinding includeHeader, ShimmerLayout shimmerLayout,
        View viewPlaceholderTop, View viewPlaceholderBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        // Registering the header as contained makes its rebind requests go through this binding
        // instead of running on their own.
        setContainedBinding(this.includeHeader);
        this.shimmerLayout = shimmerLayout;
        this.viewPlaceholderTop = viewPlaceholderTop;
        this.viewPlaceholderBottom = viewPlaceholderBottom;
    }
}
