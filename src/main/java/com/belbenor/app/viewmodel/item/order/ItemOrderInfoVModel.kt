/*
 * Exposes an order's number and formatted creation time to the order info layout, and lets a
 * diffing adapter compare rows by the wrapped OrderEntity. Both fields are read once at
 * construction, so they do not follow later changes to orderEntity.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderInfoBinding
import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.helper.TimeHelper
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import core.adapter.diff.DiffComparable

/**
 * 订单详情：订单信息
 */
class ItemOrderInfoVModel(var orderEntity: OrderEntity) : BaseViewModel<BindingView<ItemOrderInfoBinding>>(),
    DiffComparable<OrderEntity> {

    var orderNumber: ObservableField<String> = ObservableField(orderEntity.number)
    /**
     * createdAt must be non-null; a null value makes construction throw a NullPointerException.
     */
    var createTime: ObservableField<String> = ObservableField(TimeHelper.formatLocalDateTime(orderEntity.createdAt!!))

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_info
    }

    override fun onViewAttached(v: View?) {
    }


    override fun getDiffCompareObject(): OrderEntity {
        return orderEntity
    }

    /**
     * Kotlin == on the whole entity, so the result follows OrderEntity's equals; a null argument
     * gives false.
     */
    override fun isDataEquals(data: OrderEntity?): Boolean {
        return data == orderEntity
    }

}
