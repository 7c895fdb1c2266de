/*
 * Pairs ActivityFeedbackBinding with FeedBackVModel and implements AnkoLogger so the class can use
 * Anko's logging helpers with its own tag.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.ActivityFeedbackBinding;
import com.belbenor.app.viewmodel.activity.person.FeedBackVModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 意见反馈
 */
public final class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, FeedBackVModel> implements AnkoLogger {
    @Override
    public void onViewAttached(@Nullable FeedBackVModel viewModel) {

    }

    @NotNull
    @Override
    public FeedBackVModel createViewModel() {
        return new FeedBackVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Java classes don't inherit Kotlin interface default bodies, so the tag is forwarded to
        // AnkoLogger's generated DefaultImpls.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
