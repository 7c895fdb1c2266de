/*
 * Pairs FrameContainerBinding2 with QualificationVModel and implements AnkoLogger, leaving all
 * screen behavior to the view model and the base class.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.FrameContainerBinding2;
import com.belbenor.app.viewmodel.activity.qualification.QualificationVModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 认证主页页面
 */
public final class QualificationActivity extends BaseActivity<FrameContainerBinding2, QualificationVModel> implements AnkoLogger {
    @Override
    public void onViewAttached(@Nullable QualificationVModel viewModel) {

    }

    @NotNull
    @Override
    public QualificationVModel createViewModel() {
        return new QualificationVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Java can't pick up AnkoLogger's Kotlin default implementation, so it calls the generated
        // DefaultImpls helper with this activity.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
