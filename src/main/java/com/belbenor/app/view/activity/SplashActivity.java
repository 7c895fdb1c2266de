/*
 * Startup screen that turns off the base class's screen-adapter binding, keeps a transparent
 * status bar, and fades out when it finishes.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.PlainViewBinding;
import com.belbenor.app.viewmodel.activity.SplashVModel;

import io.galvafen.utils.util.StatusBarUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 启动页
 */
public final class SplashActivity extends BaseActivity<PlainViewBinding, SplashVModel> {

    @Override
    protected boolean isBindScreenAdapter() {
        return false;
    }

    @Override
    public void onViewAttached(@Nullable SplashVModel viewModel) {
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow finish(), where 0 gives the next screen no enter animation while this one
        // fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @NotNull
    @Override
    public SplashVModel createViewModel() {
        return new SplashVModel();
    }

    @Override
    public void setupStatusBar() {
        // Only transparency is set, so unlike MainActivity the status bar text is left at its
        // default.
        StatusBarUtils.setTransparentStatusBar(this);
    }
}
