/*
 * A loading view model for a product list that acts as its own view-model host. The host hooks
 * onStartLoading and onStopLoading are empty, and getViewModel returns this instance. The only
 * thing it adds is the product-list loading layout id.
 */
package com.belbenor.app.viewmodel.loading;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ShimmerLayoutBinding2;

import app.ui.base.BindingView;
import app.page.contract.ViewModelHost;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingProductListVModel extends BaseViewModel<BindingView<ShimmerLayoutBinding2>> implements
        ViewModelHost<LoadingProductListVModel> {

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.loading_product_list;
    }

    @NotNull
    @Override
    public LoadingProductListVModel getViewModel() {
        return this;
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onStopLoading() {

    }
}
