/*
 * Shows an introduction page whose URL comes from UrlHelper, using a view model from the
 * withdrawal package and an AnkoLogger tag.
 */
package com.belbenor.app.view.activity.cooperation;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.FrameContainerBinding3;
import com.belbenor.app.helper.UrlHelper;
import com.belbenor.app.viewmodel.activity.withdrawal.ActivityIntroduceViewModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 活动介绍
 */
public final class IntroduceActivity extends BaseActivity<FrameContainerBinding3, ActivityIntroduceViewModel> implements AnkoLogger {

    @Override
    public void onViewAttached(@Nullable ActivityIntroduceViewModel vModel) { }

    @NotNull
    @Override
    public ActivityIntroduceViewModel createViewModel() {
        // The URL is fetched through the Kotlin companion's getInstance() singleton at the moment
        // the view model is built.
        return new ActivityIntroduceViewModel(UrlHelper.Companion.getInstance().getIntroductionUrl());
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Forwards to DefaultImpls, since Java must implement the Kotlin interface's default
        // getLoggerTag itself.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
