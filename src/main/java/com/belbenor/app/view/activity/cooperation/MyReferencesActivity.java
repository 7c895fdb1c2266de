/*
 * Pairs MyReferencesBinding with MyReferencesVModel and implements AnkoLogger, with no screen
 * logic defined in the activity.
 */
package com.belbenor.app.view.activity.cooperation;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.MyReferencesBinding;
import com.belbenor.app.viewmodel.activity.cooperation.MyReferencesVModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 我的推荐
 */
public final class MyReferencesActivity extends BaseActivity<MyReferencesBinding, MyReferencesVModel> implements AnkoLogger {
    @Override
    public void onViewAttached(@Nullable MyReferencesVModel viewModel) {

    }

    @NotNull
    @Override
    public MyReferencesVModel createViewModel() {
        return new MyReferencesVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Calls DefaultImpls because a Java class doesn't inherit the Kotlin interface's default
        // getLoggerTag body.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
