/*
 * Pairs the swipe-refresh content layout with SeckillPrefectureVModel, and the activity does
 * nothing beyond creating the view model.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.SwipeRefreshContentBinding;
import com.belbenor.app.viewmodel.activity.SeckillPrefectureVModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 秒杀专区页面
 */
public final class SeckillPrefectureActivity extends BaseActivity<SwipeRefreshContentBinding, SeckillPrefectureVModel> {
    @Override
    public void onViewAttached(@Nullable SeckillPrefectureVModel viewModel) {

    }

    @NotNull
    @Override
    public SeckillPrefectureVModel createViewModel() {
        // The view model has no constructor arguments, so this screen reads nothing from its
        // intent.
        return new SeckillPrefectureVModel();
    }
}
