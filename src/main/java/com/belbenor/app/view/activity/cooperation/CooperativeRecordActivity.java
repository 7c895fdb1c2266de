/*
 * Pairs the HfSwipeRecyclerBinding layout with CooperativeRecordVModel and adds no screen-specific
 * logic.
 */
package com.belbenor.app.view.activity.cooperation;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.cooperation.CooperativeRecordVModel;

import app.ui.binding.HfSwipeRecyclerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 合伙记录
 */
public final class CooperativeRecordActivity extends BaseActivity< HfSwipeRecyclerBinding, CooperativeRecordVModel> {
    @Override
    public void onViewAttached(@Nullable CooperativeRecordVModel viewModel) {

    }

    @NotNull
    @Override
    public CooperativeRecordVModel createViewModel() {
        // The view model is constructed with no arguments, and this screen reads nothing from its
        // launching intent.
        return new CooperativeRecordVModel();
    }
}
