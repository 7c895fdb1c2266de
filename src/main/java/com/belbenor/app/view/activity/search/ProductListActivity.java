/*
 * Product list screen: a DualIncludeBinding2 layout paired with a ProductListVModel that is seeded
 * with a search keyword taken from the launching intent.
 */
package com.belbenor.app.view.activity.search;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.DualIncludeBinding2;
import com.belbenor.app.viewmodel.activity.product.ProductListVModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 商品列表
 */
public final class ProductListActivity extends BaseActivity<DualIncludeBinding2, ProductListVModel> {

    /**
     * No setup runs after attach. The model may be null.
     */
    @Override
    public void onViewAttached(@Nullable ProductListVModel model) {
    }

    @NotNull
    @Override
    public ProductListVModel createViewModel() {
        // Reads the "keyword" string extra. If the launcher did not put it, getStringExtra returns
        // null and the model receives null.
        return new ProductListVModel(getIntent().getStringExtra("keyword"));
    }

}
