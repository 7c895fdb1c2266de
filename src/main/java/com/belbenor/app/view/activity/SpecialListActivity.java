/*
 * Pairs the HfSwipeRecyclerBinding layout with SpecialListVModel, leaving list loading and display
 * to the view model.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.SpecialListVModel;

import app.ui.binding.HfSwipeRecyclerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description:专题列表页面
 */
public final class SpecialListActivity extends BaseActivity<HfSwipeRecyclerBinding, SpecialListVModel> {
    @Override
    public void onViewAttached(@Nullable SpecialListVModel viewModel) {

    }

    @NotNull
    @Override
    public SpecialListVModel createViewModel() {
        // The view model is created with no arguments, so no intent extras are read.
        return new SpecialListVModel();
    }
}
