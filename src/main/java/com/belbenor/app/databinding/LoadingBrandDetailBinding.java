/*
 * Base binding for the brand detail loading layout. It holds an included recycler binding, a
 * ShimmerLayout and a bindable LoadingBrandDetailVModel field for subclasses to fill.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.loading.LoadingBrandDetailVModel;

import app.ui.binding.IncludeRecyclerBinding;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * 品牌详情
 */
public abstract class LoadingBrandDetailBinding extends ViewDataBinding {

    /**
     * 品牌推荐
     */
    public final IncludeRecyclerBinding headerInclude;

    /**
     * 商品列表
     */
    public final ShimmerLayout shimmerLayout;

    @Bindable
    protected LoadingBrandDetailVModel viewModel;

    protected LoadingBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeRecyclerBinding headerInclude, ShimmerLayout shimmerLayout, View shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        // Registers the include as contained in this binding, so the included binding treats this
        // one as its container.
        setContainedBinding(this.headerInclude);
        this.shimmerLayout = shimmerLayout;
    }
}
