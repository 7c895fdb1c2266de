/*
 * A stateless view model for a search header in the invite pager. Its constructor and attach hook
 * do nothing. Its only job is to supply the header layout id.
 */
package com.belbenor.app.viewmodel.page;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.EditTextBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class PagerInviteSearchVModel extends BaseViewModel<BindingView<EditTextBinding>> {

    public PagerInviteSearchVModel() {

    }

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pager_invite_header_search;
    }
}
