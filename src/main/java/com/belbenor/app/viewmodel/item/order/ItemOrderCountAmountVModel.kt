/*
 * Shows the product count and total fee for one order, with values set from the constructor. List
 * diffing identifies and compares the item by order number alone.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderCountAmountBinding
import com.belbenor.app.helper.order.OrderNumberProvider
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

/**
 * 注释: order item 的 count and amount
 */
class ItemOrderCountAmountVModel(var orderNumbers: String, count: String, totalFee: String)
    : BaseViewModel<BindingView<ItemOrderCountAmountBinding>>(), OrderNumberProvider, DiffComparable<String> {


    override fun getItemLayoutId() = R.layout.item_order_count_amount

    var productCount = ObservableField("")

    var totalFee = ObservableField("")

    /**
     * Starts at 0 and is not changed by this class.
     */
    var paddingBottom = ObservableInt(0)

    /**
     * The constructor strings are copied into observable fields, so the bound layout shows them.
     */
    init {
        productCount.set(count)
        this.totalFee.set(totalFee)
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getOrderNumber() = orderNumbers

    override fun getDiffCompareObject() = orderNumbers

    /**
     * Only the order number is compared, so a changed count or fee under the same order number
     * still counts as equal data.
     */
    override fun isDataEquals(item: String?) = orderNumbers == item
}
