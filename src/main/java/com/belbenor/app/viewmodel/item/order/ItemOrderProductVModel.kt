/*
 * Backs one product row of an order list. At construction it fills the observable fields with the
 * SKU's spec text, price, cover and name. When the view attaches, it decides whether to show an
 * after-sale or a pre-sale status label. Row taps go to productCallback, and the two sale buttons
 * open either the after-sale application screen or the after-sale operations screen. Set
 * orderStatus, afterSaleCloseTime and isOrderDetailPage before the view attaches: they feed the
 * attach-time decision, and preSaleStatus caches whatever orderStatus holds at first use.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderProductBinding
import com.belbenor.app.entity.request.AfterSaleApplyParam
import com.belbenor.app.entity.request.Sku
import com.belbenor.app.entity.response.product.PriceEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.enumerate.AfterSaleStatus
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.enumerate.PreSaleStatus
import com.belbenor.app.helper.IdCardValidator
import com.belbenor.app.helper.order.OrderNumberProvider
import com.belbenor.app.view.activity.order.AfterSaleOperatesActivity
import com.belbenor.app.view.activity.order.ApplySaleActivity
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemOrderProductVModel(skuEntity: SkuEntity, var isOrderDetailPage: Boolean = false) : BaseViewModel<BindingView<ItemOrderProductBinding>>(), OrderNumberProvider, DiffComparable<SkuEntity> {

    /**
     * 订单号
     */
    var orderNumbers: String = ""
    var skuEntity: SkuEntity = skuEntity
    /**
     * 订单状态
     */
    var orderStatus: OrderStatus? = null
    /**
     * 售后关闭时间
     */
    var afterSaleCloseTime: Long = 0L
    var cover: ObservableField<String> = ObservableField()
    var name: ObservableField<String> = ObservableField()
    var jpyPrice: ObservableField<String> = ObservableField()
    var price: ObservableField<String> = ObservableField()
    var propertyText: ObservableField<String> = ObservableField()
    var showPreSale: ObservableBoolean = ObservableBoolean(false)
    var preSaleStatusText: ObservableField<String> = ObservableField()
    var showAfterSale: ObservableBoolean = ObservableBoolean(false)
    var afterSaleStatusText: ObservableField<String> = ObservableField()
    /**
     * Computed once from the constructor's SKU, so assigning a new skuEntity later does not change
     * it.
     */
    private val afterSaleStatus: AfterSaleStatus? by lazy {
        AfterSaleStatus.transform(skuEntity.afterSaleStatus)
    }
    /**
     * Evaluated from orderStatus on first access, which is normally during onViewAttached. If
     * orderStatus is still null at that point, transform receives null and that result is kept.
     */
    private val preSaleStatus: PreSaleStatus by lazy {
        PreSaleStatus.transform(orderStatus)
    }
    var productCallback: Callback<ItemOrderProductVModel>? = null
    var afterScaleCallback: Callback<SkuEntity>? = null

    //--------------------------------------------------------------------------------------------------------------------------------
    //                                  |----------------------------Action事件------------------------------|
    //--------------------------------------------------------------------------------------------------------------------------------

    fun actionClick() = View.OnClickListener {
        productCallback?.call(this@ItemOrderProductVModel)
    }

    /**
     * Always starts a new after-sale application. actionAfterSale instead checks the existing
     * after-sale status first.
     */
    fun actionPreSale() = View.OnClickListener {
        applyOrderSale()
    }

    fun actionAfterSale() = View.OnClickListener {
        showApplyAfterScaleDialog()
    }

    override fun onViewAttached(view: View?) {
        initAfterSaleState()
    }

    init {
        initProductInfo()
    }

    /**
     * 申请售后
     */
    private fun applyOrderSale() {
        // Throws if the SKU has no id.
        val afterSaleApplyParam = AfterSaleApplyParam(
                orderNumber = orderNumbers,
                sku = Sku(skuEntity.id!!)
        )
        ApplySaleActivity.start(context, afterSaleApplyParam)
    }

    /**
     * 格式化规格属性
     */
    private fun formatProperty(entity: SkuEntity): String {
        var property: String = ""
        //属性格式化
        entity.properties?.forEach {
            // For example, properties "Red" and "XL" build "Red;XL;". The trailing separator is
            // then cut to give "Red;XL", and the formatted count text is appended. With no
            // properties, only the count text remains.
            property += "${it.valueContent};"
        }
        if (property.isNotEmpty()) {
            property = property.substring(0, property.length - 1)
        }
        property += getStringFormatArgs(R.string.str_product_count, entity.count.toString())
        return property
    }

    /**
     * 获取差异化对象
     */
    override fun getDiffCompareObject(): SkuEntity = skuEntity

    /**
     * 获取《订单号》
     */
    override fun getOrderNumber(): String? = orderNumbers

    /**
     * 比较《数据》是否一致
     */
    override fun isDataEquals(entity: SkuEntity?): Boolean = entity == skuEntity

    /**
     * 初始化《订单商品信息》
     * 《获取》秒杀/非秒杀《类型》
     * 《格式化》商品规格属性
     */
    private fun initProductInfo() {
        val property = formatProperty(skuEntity)
        propertyText.set(property)
        // The seckill price wins whenever it is present. If the chosen price is null, both price
        // fields stay unset.
        getCurrentPrice()?.run {
            jpyPrice.set(jpy)
            price.set(rmb)
        }
        val productEntity = skuEntity.productEntity
        // Without a product entity, cover and name stay empty.
        if (productEntity != null) {
            cover.set(productEntity.majorPicPath)
            name.set(productEntity.name)
        }
    }

    /**
     * 获取《SKU当前价格》
     */
    private fun getCurrentPrice(): PriceEntity? = if (isSeckill()) skuEntity.seckillPrice else skuEntity.price

    /**
     * 是否《秒杀商品》
     */
    private fun isSeckill() = skuEntity.seckillPrice != null


    /**
     * 初始《售后状态》
     */
    private fun initAfterSaleState() {
        // If the SKU already has an after-sale status, a label is always shown. Otherwise a label
        // is shown only on the order detail page, with a known orderStatus, when the validator
        // allows applying. In every other case neither flag is set and both labels stay hidden.
        val canNotAfterSale = if (skuEntity.afterSaleStatus == null) {
            val canShowSale = orderStatus != null && isOrderDetailPage && IdCardValidator.canApplyAfterSale(orderStatus!!, afterSaleCloseTime, skuEntity)
            !canShowSale
        } else {
            false
        }
        // 是否显示售后
        if (!canNotAfterSale) {
            updateAfterSaleStatus()
        }
    }

    /**
     * 显示申请售后
     */
    private fun showApplyAfterScaleDialog() {
        // A null status or a cancelled after-sale leads to a fresh application. Any other status
        // opens the operations screen with the after-sale order number and the order's refund
        // title, or an empty title if orderStatus is null.
        afterSaleStatus?.let {
            when (it) {
                AfterSaleStatus.AFTER_SALE_CANCEL -> applyOrderSale()
                else -> AfterSaleOperatesActivity.start(context, skuEntity.afterSaleOrderNumber, orderStatus?.getRefundableTitleText() ?: "")
            }
        } ?: applyOrderSale()
    }

    /**
     * 更新《售后状态》
     */
    private fun updateAfterSaleStatus() {
        // The after-sale label takes precedence; the pre-sale label shows only when the SKU has no
        // after-sale status.
        if (afterSaleStatus != null) {
            showAfterSale.set(true)
            afterSaleStatusText.set(afterSaleStatus?.getAfterSaleText(preSaleStatus))
        } else {
            showPreSale.set(true)
            preSaleStatusText.set(preSaleStatus.getPreSaleStatus())
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_order_product
}
