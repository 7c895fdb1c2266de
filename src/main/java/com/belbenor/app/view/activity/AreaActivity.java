/*
 * Pairs the collapsing-header layout binding from app.ui.binding with AreaViewModel, and the
 * activity adds no logic of its own.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.auth.AreaViewModel;

import app.ui.binding.CollapseHeaderBaseBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 选择地址
 */
public final class AreaActivity extends BaseActivity<CollapseHeaderBaseBinding, AreaViewModel> {
    @Override
    public void onViewAttached(@Nullable AreaViewModel viewModel) {

    }

    @NotNull
    @Override
    public AreaViewModel createViewModel() {
        // The view model takes no arguments, so no intent extras reach it from here.
        return new AreaViewModel();
    }
}
