/*
 * Backs one cart entry row: it holds the entry and its channel, seeds the selection state from the
 * entry's isSelected flag, and exposes cover, name and property text as observable fields that
 * initCartInfo fills. Subclasses pick the layout and must call initCartInfo themselves, because
 * this class never calls it. Click listeners pass deletion to deleteCallback and open product
 * detail by product number, and the channel text comes from CartChannelHelper.
 */
package com.belbenor.app.viewmodel.item.shoppingcart

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.entity.response.cart.CartEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.enumerate.CartChannelType
import com.belbenor.app.helper.cart.CartChannelHelper
import com.belbenor.app.helper.choose
import com.belbenor.app.view.activity.product.ProductDetailActivity
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import io.galvafen.rx.select.SelectHelper
import io.galvafen.rx.select.SelectableItem
import io.galvafen.utils.util.CollectionUtils

abstract class ItemBaseShoppingCartVModel<T : BindingView<*>>(var channelTypes: CartChannelType, var cartEntity: CartEntity) : BaseViewModel<T>(), SelectableItem<ItemBaseShoppingCartVModel<*>>, CartChannelHelper {
    var deleteCallback: Callback<ItemBaseShoppingCartVModel<*>>? = null

    override val selectHelper: SelectHelper<ItemBaseShoppingCartVModel<*>> = SelectHelper(this, false)
    var productCover: ObservableField<String> = ObservableField()
    var propertyText: ObservableField<String> = ObservableField()
    var name: ObservableField<String> = ObservableField()

    init {
        // an entry without a selection state starts unselected
        selectHelper.selected.set((this.cartEntity.isSelected == null).choose(false, this.cartEntity.isSelected)!!)
    }

    /**
     * Cover and name are set only when the sku carries a product, so otherwise they keep their
     * earlier values; property text becomes null when there is no sku.
     */
    protected open fun initCartInfo(cartEntity: CartEntity) {
        val productEntity = cartEntity.sku?.productEntity
        if (productEntity != null) {
            productCover.set(productEntity.majorPicPath)
            name.set(productEntity.name)
        }
        propertyText.set(cartEntity.sku?.let { formatProperty(it) })
    }

    fun actionDelete(): View.OnClickListener {
        // Does nothing until a deleteCallback is assigned; when one is set, the callback receives
        // this row.
        return View.OnClickListener { deleteCallback?.call(this@ItemBaseShoppingCartVModel) }
    }

    fun actionProductDetail(): View.OnClickListener {
        return View.OnClickListener {
            // Throws if the entry has no product number.
            ProductDetailActivity.start(context, cartEntity.productNumber!!)
        }
    }

    protected open val emptyPropertyHint: String?
        get() = getString(R.string.str_re_select_goods)

    /**
     * Joins the property values with ';' and then drops the trailing one, e.g. values Red and XL
     * build 'Red;XL;' and return 'Red;XL'; an empty or missing property list returns
     * emptyPropertyHint instead.
     */
    protected open fun formatProperty(skuEntity: SkuEntity): String? {
        if (CollectionUtils.isEmpty(skuEntity.properties)) return emptyPropertyHint
        var propertyHint = ""
        skuEntity.properties?.forEach {
            propertyHint += it.valueContent + ";"
        }
        if (propertyHint.isNotEmpty()) {
            propertyHint = propertyHint.substring(0, propertyHint.length - 1)
        }
        return propertyHint
    }

    override fun getChannelType(): CartChannelType = channelTypes

    override fun getChannelText(): String = CartChannelHelper.CartChannelTextUtil.resolveChannelText(this)
}
