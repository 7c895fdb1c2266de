/*
 * Pairs FrameIncludeBinding2 with WithDrawDetailsVModel and implements AnkoLogger, with behavior
 * left to the view model and base class.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.FrameIncludeBinding2;
import com.belbenor.app.viewmodel.activity.withdrawal.WithDrawDetailsVModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 提现明细 -- 查看现金明细
 */
public final class WithDrawalDetailsActivity extends BaseActivity<FrameIncludeBinding2, WithDrawDetailsVModel> implements AnkoLogger {
    @Override
    public void onViewAttached(@Nullable WithDrawDetailsVModel viewModel) {

    }

    @NotNull
    @Override
    public WithDrawDetailsVModel createViewModel() {
        // The view model is built without arguments, so no intent extras are handed over here.
        return new WithDrawDetailsVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Explicitly forwards to DefaultImpls, which is needed because Java doesn't inherit Kotlin
        // interface default bodies.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
