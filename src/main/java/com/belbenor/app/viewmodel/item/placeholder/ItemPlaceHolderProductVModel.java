/*
 * A stateless view model that does nothing on attach. It only gives its base class the product
 * placeholder layout id, so that layout is inflated as an item.
 */
package com.belbenor.app.viewmodel.item.placeholder;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemMediaBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class ItemPlaceHolderProductVModel extends BaseViewModel<BindingView<ItemMediaBinding>> {

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_place_holder_product;
    }
}
