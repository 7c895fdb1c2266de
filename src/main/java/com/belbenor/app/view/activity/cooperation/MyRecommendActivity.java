/*
 * Pairs the swipe-refresh content layout, the same binding type used by SeckillPrefectureActivity,
 * with MyRecommendVModel and implements AnkoLogger.
 */
package com.belbenor.app.view.activity.cooperation;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.SwipeRefreshContentBinding;
import com.belbenor.app.viewmodel.activity.cooperation.MyRecommendVModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 我合伙的人
 */
public final class MyRecommendActivity extends BaseActivity<SwipeRefreshContentBinding, MyRecommendVModel> implements AnkoLogger {
    @Override
    public void onViewAttached(@Nullable MyRecommendVModel viewModel) {

    }

    @NotNull
    @Override
    public MyRecommendVModel createViewModel() {
        return new MyRecommendVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Java must spell out AnkoLogger's Kotlin default, so this forwards to the generated
        // DefaultImpls with this instance.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
