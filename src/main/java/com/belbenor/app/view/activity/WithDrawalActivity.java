/*
 * Pairs WithdrawalBinding with WithdrawalVModel and implements AnkoLogger, and the activity holds
 * no state and defines no screen logic.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.WithdrawalBinding;
import com.belbenor.app.viewmodel.activity.withdrawal.WithdrawalVModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 我要提现
 */
public final class WithDrawalActivity extends BaseActivity<WithdrawalBinding, WithdrawalVModel> implements AnkoLogger {
    @Override
    public void onViewAttached(@Nullable WithdrawalVModel viewModel) {

    }

    @NotNull
    @Override
    public WithdrawalVModel createViewModel() {
        return new WithdrawalVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Delegates to AnkoLogger's DefaultImpls because Java sees the Kotlin interface method as
        // abstract.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
