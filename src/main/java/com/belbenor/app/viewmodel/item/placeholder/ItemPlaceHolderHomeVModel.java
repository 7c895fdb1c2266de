/*
 * A view model with no state and no attach behaviour. Its only job is to give its base class the
 * home placeholder layout id to inflate.
 */
package com.belbenor.app.viewmodel.item.placeholder;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemPlainBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class ItemPlaceHolderHomeVModel extends BaseViewModel<BindingView<ItemPlainBinding>> {

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_place_holder_home;
    }
}
