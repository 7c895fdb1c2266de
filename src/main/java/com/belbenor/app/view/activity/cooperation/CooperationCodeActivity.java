/*
 * Pairs CooperationCodeBinding with CooperationCodeVModel, and the activity defines no state and
 * leaves all behavior to the view model.
 */
package com.belbenor.app.view.activity.cooperation;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.CooperationCodeBinding;
import com.belbenor.app.viewmodel.activity.cooperation.CooperationCodeVModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CooperationCodeActivity extends BaseActivity<CooperationCodeBinding, CooperationCodeVModel> {
    @Override
    public void onViewAttached(@Nullable CooperationCodeVModel vModel) { }

    @NotNull
    @Override
    public CooperationCodeVModel createViewModel() {
        // No arguments are passed, so no intent extras reach the view model.
        return new CooperationCodeVModel();
    }
}
