/*
 * An empty-state page view model with no fields and an empty constructor. It does nothing on
 * attach and only names the empty-page layout that its base class inflates.
 */
package com.belbenor.app.viewmodel.page;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemImageOnlyBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class PageDynamicEmptyVModel extends BaseViewModel<BindingView<ItemImageOnlyBinding>> {



    public PageDynamicEmptyVModel() {

    }

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pager_empty_tide;
    }
}
