/*
 * A count-down row view model. It passes the count-down time straight to its timer base class and
 * adds only its own layout id, with no timing code of its own.
 */
package com.belbenor.app.viewmodel.item.product;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemProductCountDownBinding;
import com.belbenor.app.viewmodel.item.base.ItemBaseCountDownTimerVModel;

import app.ui.base.BindingView;

import org.jetbrains.annotations.Nullable;

public final class ItemProductCountDownVModel extends ItemBaseCountDownTimerVModel<BindingView<ItemProductCountDownBinding>> {

    /**
     * The time is passed unchanged to the base constructor, with no check made here.
     */
    public ItemProductCountDownVModel(long countDownTime) {
        super(countDownTime);
    }

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_count_down;
    }
}
