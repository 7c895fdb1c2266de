/*
 * Pairs PersonInfoBinding with PersonVModel and implements AnkoLogger so logging calls get a
 * per-class tag.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.PersonInfoBinding;
import com.belbenor.app.viewmodel.activity.person.PersonVModel;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 编辑资料界面
 */
public final class PersonActivity extends BaseActivity<PersonInfoBinding, PersonVModel> implements AnkoLogger {
    @Override
    public void onViewAttached(@Nullable PersonVModel viewModel) {

    }

    @NotNull
    @Override
    public PersonVModel createViewModel() {
        return new PersonVModel();
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Delegates to the Kotlin-generated DefaultImpls because a Java implementer must supply
        // the interface's default body explicitly.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
