/*
 * Shows the shopping cart in the HfSwipeRecyclerBinding layout, reusing the cart view model from
 * the page package.
 */
package com.belbenor.app.view.activity.cart;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.page.shoppingcart.PageShoppingCartVModel;

import app.ui.binding.HfSwipeRecyclerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description:购物车页面
 */
public final class ShoppingCartActivity extends BaseActivity<HfSwipeRecyclerBinding, PageShoppingCartVModel> {

    @Override
    public void onViewAttached(@Nullable PageShoppingCartVModel viewModel) { }

    @NotNull
    @Override
    public PageShoppingCartVModel createViewModel() {
        // The view model's constructor flag is fixed at true for this activity, and nothing is
        // taken from the intent.
        return new PageShoppingCartVModel(true);
    }
}
