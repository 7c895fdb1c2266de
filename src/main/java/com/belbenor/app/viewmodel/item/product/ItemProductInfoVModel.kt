/*
 * Builds the observable display state for a product's info row: the product name, its sales count
 * and the prices of the chosen SKU, all for data binding. The constructor fills the name and sales
 * count first, then the prices. updateDefaultSku swaps the SKU and reruns both steps, so the bound
 * view refreshes. The product entity itself is the identity used for list diffing.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductInfoBinding
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.helper.applyStrikeThrough
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemProductInfoVModel(private val detailEntity: ProductEntity,
                            var defaultSku: SkuEntity? = null) : BaseViewModel<BindingView<ItemProductInfoBinding>>(), DiffComparable<ProductEntity> {
    override fun getDiffCompareObject() = detailEntity
    override fun getItemLayoutId() = R.layout.item_product_info
    override fun isDataEquals(data: ProductEntity?): Boolean {
        return data == detailEntity
    }

    /**
     * Total units sold. It falls back to 0 when the entity carries no value.
     */
    var sumSell = ObservableLong()

    // 商品是否能销售
    var showSale = ObservableBoolean(true)

    // 商品是否可算作海外购
    var showCareBuying = ObservableBoolean(false)

    var price = ObservableField<String>()
    var priceJpy = ObservableField<String>()
    var crossPrice = ObservableField<String>()
    var productInfo = ObservableField<String>()

    init {
        initProductInfo()
        initPrice()
    }

    private fun initProductInfo() {
        productInfo.set(detailEntity.name)
        sumSell.set(detailEntity.sumSell ?: 0)
    }


    private fun initPrice() {

        // Without a SKU, the price fields keep their earlier values (empty at construction), and
        // only the name and sales count are set.
        if (defaultSku == null) return
        // 秒杀价优先，否则使用普通价格
        val price = if (defaultSku!!.seckillPrice != null) defaultSku!!.seckillPrice else defaultSku!!.price
        price.run {
            this@ItemProductInfoVModel.price.set(getStringFormatArgs(R.string.str_rengminggbi_format, price?.rmb))
            priceJpy.set(getStringFormatArgs(R.string.str_jpy_format, price?.jpy))
            // 原价
            val cPrice = ProductHelper.getPriceRmb(defaultSku!!.crossOutPrice)
            // Setting an empty string instead of skipping matters here. Without it, a crossed-out
            // price from a previous SKU would stay visible after updateDefaultSku.
            if (cPrice == null) {
                crossPrice.set("")
            } else {
                crossPrice.set(getStringFormatArgs(R.string.str_rengminggbi_format, cPrice))
            }

        }
    }

    override fun onViewAttached(view: View?) {
        // Runs on every attach, so the strike-through is reapplied to tvDescription whenever the
        // row is rebound.
        this.view.binding.tvDescription.applyStrikeThrough()
    }

    /**
     * Use this rather than assigning defaultSku directly. Only this path recomputes the observable
     * fields.
     */
    fun updateDefaultSku(defaultSku: SkuEntity) {
        this.defaultSku = defaultSku
        initProductInfo()
        initPrice()
    }

}
