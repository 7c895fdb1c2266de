/*
 * Shows recommended products as a fixed three-column grid. Each ProductEntity becomes an
 * ItemProductVModel with a bordered background and the crossed-out price hidden, collected in
 * vModels. On attach, the adapter is reset to exactly vModels. updateProductData appends new items
 * to both vModels and the adapter, so a later reattach still shows every item.
 */
package com.belbenor.app.viewmodel.item.product

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.page.list.RecyclerViewModel
import com.belbenor.app.R
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.viewmodel.item.common.ItemProductVModel
import core.databinding.BaseViewModel
import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper

open class ItemProductRecommendVModel(context: Context, products: List<ProductEntity>) : RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>(context) {

    var vModels = ArrayList<BaseViewModel<*>>()

    init {
        // 不可滚动的三列网格
        layoutManager(object : GridLayoutManagerWrapper(context, 3, RecyclerView.VERTICAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }

        })

        // Adds dp_6 padding on the left and right only; top and bottom stay 0.
        padding(getDimensionPixelOffset(R.dimen.dp_6), 0, getDimensionPixelOffset(R.dimen.dp_6), 0)
        initViewModels(products)

    }

    private fun getProductVModel(product: ProductEntity): ItemProductVModel {
        var p = ItemProductVModel(product, R.drawable.shape_ffffff_border_d7d7d7_radius_3dp)
        p.showPriceCross.set(false)
        return p
    }

    private fun initViewModels(list: List<ProductEntity>) {
        list.forEach {
            var p = getProductVModel(it)
            vModels.add(p)
        }
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        adapter.apply {
            // Clearing first keeps a reattach from duplicating rows. For example, six view models
            // attached twice still give six items, not twelve.
            clear()
            addAll(vModels)
            notifyDataSetChanged()
        }
    }

    fun updateProductData(products: List<ProductEntity>) {
        // Items are appended, never replaced. Existing entries stay, and a product passed twice
        // appears twice.
        products.forEach {
            var p = getProductVModel(it)
            vModels.add(p)
            adapter.add(p)
        }
        adapter.notifyDataChanged()
    }


}
