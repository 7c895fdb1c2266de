/*
 * Represents an order-number header row: it supplies the number through OrderNumberProvider, turns
 * a click into a callback carrying that number, and lets a diffing adapter treat two headers as
 * the same when their numbers match.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderNumberHeaderBinding
import com.belbenor.app.helper.order.OrderNumberProvider
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import core.adapter.diff.DiffComparable
import framework.core.common.interfaces.callback.Callback

/**
 * 订单数序
 */
class ItemOrderNumberHeaderVModel(var orderNumbers: String, var orderStatusText: String = "", var isAfterSale: Boolean = false) : BaseViewModel<BindingView<ItemOrderNumberHeaderBinding>>(),
    OrderNumberProvider, DiffComparable<String> {

    /**
     * Assigned by the owner after construction; while it is null, clicks do nothing.
     */
    var clickCallback: Callback<String>? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_number_header
    }

    override fun onViewAttached(v: View?) {
    }

    override fun getOrderNumber(): String {
        return orderNumbers
    }

    fun actionOrderDetail(): View.OnClickListener {
        // The listener reads clickCallback at click time, so a callback assigned after the layout
        // is bound still receives the click.
        return View.OnClickListener { v: View? -> clickCallback?.call(orderNumbers) }
    }

    override fun getDiffCompareObject(): String {
        return orderNumbers
    }

    override fun isDataEquals(data: String?): Boolean {
        // Only the number string is compared; a null argument gives false.
        return data == orderNumbers
    }
}
