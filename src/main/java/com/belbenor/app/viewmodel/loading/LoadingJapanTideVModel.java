/*
 * A loading view model that also acts as its own view-model host. getViewModel returns this same
 * instance, and the start and stop loading hooks do nothing. Its only real content is the loading
 * layout id it gives its base class, so all it does is show that layout.
 */
package com.belbenor.app.viewmodel.loading;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemLoadingShimmerBinding;

import app.ui.base.BindingView;
import app.page.contract.ViewModelHost;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingJapanTideVModel extends BaseViewModel<BindingView<ItemLoadingShimmerBinding>> implements ViewModelHost<LoadingJapanTideVModel> {

    @NotNull
    @Override
    public LoadingJapanTideVModel getViewModel() {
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
        return R.layout.loading_japan_tide;
    }
}
