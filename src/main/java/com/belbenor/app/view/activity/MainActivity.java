/*
 * Hosts the container layout for MainVModel and changes two things: the status bar style, chosen
 * by API level, and back handling, which is routed to a shared helper.
 */
package com.belbenor.app.view.activity;

import android.os.Build;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.ContainerIncludeBinding;
import com.belbenor.app.viewmodel.activity.MainVModel;

import io.galvafen.utils.util.BackPressHelper;
import io.galvafen.utils.util.StatusBarUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainActivity extends BaseActivity<ContainerIncludeBinding, MainVModel> {

    @Override
    public void onViewAttached(@Nullable MainVModel vModel) { }

    @NotNull
    @Override
    public MainVModel createViewModel() {
        return new MainVModel();
    }

    @Override
    public void setupStatusBar() {
        // Below API 24 a light gray (0xFFCCCCCC) status bar is used instead
        if (Build.VERSION.SDK_INT < 24) {
            // The value is negative because the 0xFF alpha byte sets the sign bit of the int.
            StatusBarUtils.setStatusBarColor(this, -3355444);
            StatusBarUtils.setFitsSystemWindows(this);
        } else {
            // On API 24 and up the bar is made transparent with dark text instead of being given a
            // solid color.
            StatusBarUtils.setDarkStatusBarText(this);
            StatusBarUtils.setTransparentStatusBar(this);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so what back does here depends entirely on
        // BackPressHelper.
        BackPressHelper.onBackPressed();
    }
}
