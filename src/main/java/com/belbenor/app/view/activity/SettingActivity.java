/*
 * Pairs SettingBinding with SettingVModel and implements AnkoLogger for tagged logging, with no
 * other behavior defined here.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.SettingBinding;
import com.belbenor.app.viewmodel.activity.SettingVModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 设置
 */
public final class SettingActivity extends BaseActivity<SettingBinding, SettingVModel> implements AnkoLogger {
    @Override
    public void onViewAttached(@Nullable SettingVModel viewModel) {

    }

    @NotNull
    @Override
    public SettingVModel createViewModel() {
        return new SettingVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Forwards to the Kotlin interface's DefaultImpls, since a Java class must implement
        // getLoggerTag explicitly.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
