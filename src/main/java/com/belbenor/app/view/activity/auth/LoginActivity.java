/*
 * Hosts the login layout for LoginVModel and styles the status bar by API level: a solid gray bar
 * before API 23, and a transparent bar with dark text from 23 on.
 */
package com.belbenor.app.view.activity.auth;

import android.os.Build;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.ActivityLoginBinding;
import com.belbenor.app.viewmodel.activity.auth.LoginVModel;

import io.galvafen.utils.util.StatusBarUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginVModel> {

    @Override
    public void onViewAttached(@Nullable LoginVModel vModel) {

    }

    @NotNull
    @Override
    public LoginVModel createViewModel() {
        return new LoginVModel();
    }

    @Override
    public void setupStatusBar() {
        // Below API 23 a light gray (0xFFCCCCCC) status bar is used instead
        if (Build.VERSION.SDK_INT < 23) {
            // Unlike MainActivity, no fitsSystemWindows call follows, and the cutoff here is API
            // 23 rather than 24.
            StatusBarUtils.setStatusBarColor(this, -3355444);
        } else {
            StatusBarUtils.setDarkStatusBarText(this);
            StatusBarUtils.setTransparentStatusBar(this);
        }
    }
}
