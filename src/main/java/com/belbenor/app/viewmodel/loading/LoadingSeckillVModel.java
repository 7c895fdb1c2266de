package com.belbenor.app.viewmodel.loading;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemShimmerBinding;

import app.ui.base.BindingView;
import app.page.contract.ViewModelHost;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A loading view model that serves as its own view-model host. getViewModel returns this, and the
 * loading start and stop hooks are left empty. Its base class inflates the loading layout whose id
 * this supplies, and nothing else happens on attach.
 */
public final class LoadingSeckillVModel extends BaseViewModel<BindingView<ItemShimmerBinding>> implements ViewModelHost<LoadingSeckillVModel> {

    @NotNull
    @Override
    public LoadingSeckillVModel getViewModel() {
        return this;
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onStopLoading() {

    }

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.loading_seckill;
    }
}
