/*
 * A stateless view model that does nothing on attach. It only gives its base class the tide-info
 * placeholder layout id, so that layout is shown as a list item.
 */
package com.belbenor.app.viewmodel.item.placeholder;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ImageViewsBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class ItemPlaceHolderJapaneseTideInfoVModel extends BaseViewModel<BindingView<ImageViewsBinding>> {


    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_place_hoder_japanese_tide_info;
    }
}
