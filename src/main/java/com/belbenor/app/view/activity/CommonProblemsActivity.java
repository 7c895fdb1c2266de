/*
 * Pairs the shared RelativeBaseBinding layout with CommonProblemsVModel and adds no
 * screen-specific code.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.person.CommonProblemsVModel;

import app.ui.binding.RelativeBaseBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 常见问题
 */
public final class CommonProblemsActivity extends BaseActivity<RelativeBaseBinding, CommonProblemsVModel> {
    @Override
    public void onViewAttached(@Nullable CommonProblemsVModel viewModel) {

    }

    @NotNull
    @Override
    public CommonProblemsVModel createViewModel() {
        // The view model is built with no arguments, and nothing is read from the launching
        // intent.
        return new CommonProblemsVModel();
    }
}
