/*
 * A loading view model for a detail page that is also its own host. getViewModel returns this
 * instance, and the start, stop and attach hooks all do nothing. All it contributes is the
 * detail-page loading layout id, which its base class inflates.
 */
package com.belbenor.app.viewmodel.loading;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.BaseLoadingBinding;

import app.ui.base.BindingView;
import app.page.contract.ViewModelHost;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingSpecialDetailVModel extends BaseViewModel<BindingView<BaseLoadingBinding>> implements ViewModelHost<LoadingSpecialDetailVModel> {

    @NotNull
    @Override
    public LoadingSpecialDetailVModel getViewModel() {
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
        return R.layout.loading_special_detail;
    }
}
