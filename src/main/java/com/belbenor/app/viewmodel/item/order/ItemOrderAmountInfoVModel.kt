/*
 * Item view model for an order's amount breakdown: product total, discount, weight, postage,
 * payable total and tax. Each observable field copies its value from orderEntity once, when the
 * model is constructed. The payable total is taken from totalReceivedFee. Reassigning orderEntity
 * afterwards does not refresh these fields; to change them, set each field directly.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderAmountInfoBinding
import com.belbenor.app.entity.response.OrderEntity
import core.databinding.BaseViewModel
import app.ui.base.BindingView

/**
 * @Description:    订单金额信息
 */
class ItemOrderAmountInfoVModel(

        var orderEntity: OrderEntity

) : BaseViewModel<BindingView<ItemOrderAmountInfoBinding>>() {

    /**
     * 商品总价
     */
    var totalProductFee = ObservableField(orderEntity.totalProductFee)

    /**
     * 商品优惠
     */
    var totalDiscountFee = ObservableField(orderEntity.totalDiscountFee)

    /**
     * 商品总重量
     */
    var totalProductWeight = ObservableField(orderEntity.totalProductWeight)

    /**
     * 物流费用
     */
    var postFee = ObservableField(orderEntity.postFee)

    /**
     * 应付总额
     */
    var totalFee = ObservableField(orderEntity.totalReceivedFee)

    /**
     * 税费
     */
    var taxFee = ObservableField(orderEntity.taxFee)


    override fun getItemLayoutId(): Int {
        return R.layout.item_order_amount_info
    }

    /**
     * Nothing extra is bound on attach; the layout reads the observable fields directly.
     */
    override fun onViewAttached(view: View?) {
    }


}
