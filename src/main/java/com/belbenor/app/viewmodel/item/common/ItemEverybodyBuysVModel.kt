/*
 * Row for the "everybody buys" section: it wraps an ItemProductRecommendVModel and binds it into
 * the included layout when the row's view attaches. For diffing, the row is keyed by the product
 * list it was built with.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.IncludeWrapperBinding
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.viewmodel.item.product.ItemProductRecommendVModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

class ItemEverybodyBuysVModel(var products: List<ProductEntity>) :
    BaseViewModel<BindingView<IncludeWrapperBinding>>(), DiffComparable<List<ProductEntity>> {

    /**
     * Created on first use, either when the view attaches or on updateRecommendData, from the
     * products given at construction; until then no child exists.
     */
    private val recommendVModel: ItemProductRecommendVModel by lazy {
        ItemProductRecommendVModel(context, products)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_everybody_buys
    }

    override fun onViewAttached(view: View?) {
        ViewModelBinder.bind(this.view.binding.includedBinding, this, recommendVModel)
    }

    override fun isDataEquals(entity: List<ProductEntity>?): Boolean {
        return products == entity
    }

    override fun getDiffCompareObject(): List<ProductEntity> {
        return products
    }

    fun updateRecommendData(products: List<ProductEntity>) {
        // Only the child's data changes; products, and so this row's diff key, keep the original
        // list.
        recommendVModel.updateProductData(products)
    }

}
