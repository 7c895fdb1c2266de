/*
 * Pairs MyInviteCodeBinding with MyInviteCodeVModel, with no logic of its own beyond building the
 * view model.
 */
package com.belbenor.app.view.activity.cooperation;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.MyInviteCodeBinding;
import com.belbenor.app.viewmodel.activity.cooperation.MyInviteCodeVModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description:合伙码
 */
public final class MyInviteCodeActivity extends BaseActivity<MyInviteCodeBinding, MyInviteCodeVModel> {
    @Override
    public void onViewAttached(@Nullable MyInviteCodeVModel viewModel) {

    }

    @NotNull
    @Override
    public MyInviteCodeVModel createViewModel() {
        // The view model is created with no arguments, so no intent extras are passed along.
        return new MyInviteCodeVModel();
    }
}
