/*
 * Holds the display values for the header of one shipment: first product picture, product count
 * text, carrier name and tracking number. Every value is read from the entity once in the
 * constructor, and nothing here reacts to clicks or attachment.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.OrderLogisticsHeaderBinding
import com.belbenor.app.entity.response.order.OrderLogisticsEntity
import core.databinding.BaseViewModel
import app.ui.base.BindingView

/**
 * 物流信息，当前待收货产品head
 */
class ItemOrderLogisticsHeaderVModel(entity: OrderLogisticsEntity) : BaseViewModel<BindingView<OrderLogisticsHeaderBinding>>() {

    /**
     * Takes the first picture path; a null or empty list gives an empty string instead of null.
     */
    var cover: ObservableField<String> = ObservableField(entity.skuPicPath?.firstOrNull().orEmpty())
    /**
     * formatProductCount runs during construction, so it may only use the entity argument, not
     * properties declared below.
     */
    var productCount: ObservableField<String> = ObservableField(formatProductCount(entity))
    var expressName: ObservableField<String> = ObservableField(entity.expressCompanyName)
    var expressNumber: ObservableField<String> = ObservableField(entity.outerNumber)

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_logistics_header
    }

    override fun onViewAttached(v: View?) {
    }

    private fun formatProductCount(entity: OrderLogisticsEntity): String {
        // The count is passed as text into the str_logistics_product_count resource, e.g. a count
        // of 3 is passed as "3".
        return getStringFormatArgs(R.string.str_logistics_product_count, entity.totalProductCount.toString())
    }

}
