/*
 * Hosts the about screen, pairing ActivityAboutBinding with a view model that is built around a
 * single URL.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.ActivityAboutBinding;
import com.belbenor.app.helper.UrlHelper;
import com.belbenor.app.viewmodel.activity.AboutViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description:关于我们页面
 */
public final class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {
    @Override
    public void onViewAttached(@Nullable AboutViewModel viewModel) {

    }

    @NotNull
    @Override
    public AboutViewModel createViewModel() {
        // The URL is read from the UrlHelper singleton through its Kotlin companion accessor on
        // each call.
        return new AboutViewModel(UrlHelper.Companion.getInstance().getAboutUrl());
    }
}
