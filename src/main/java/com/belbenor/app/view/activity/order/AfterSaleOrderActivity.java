/*
 * List screen for after-sale orders: an HfSwipeRecyclerBinding layout driven by an
 * AfterSaleOrderVModel that the activity creates.
 */
package com.belbenor.app.view.activity.order;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.order.AfterSaleOrderVModel;

import app.ui.binding.HfSwipeRecyclerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 售后订单列表
 */
public final class AfterSaleOrderActivity extends BaseActivity<HfSwipeRecyclerBinding, AfterSaleOrderVModel> {

    /**
     * Empty, so no work follows attaching the model. The model may be null.
     */
    @Override
    public void onViewAttached(@Nullable AfterSaleOrderVModel model) {
    }

    @NotNull
    @Override
    public AfterSaleOrderVModel createViewModel() {
        // A fresh model with no arguments, so this class forwards no launch data.
        return new AfterSaleOrderVModel();
    }

}
