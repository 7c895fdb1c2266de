/*
 * View model for one entry of the order menu. It holds a text resource, an order type and an
 * observable order count, names its item layout, and hands out a click listener that passes the
 * order type to an optional callback. The nested annotation's constants are drawable resource ids,
 * so order types written with them are those ids.
 */
package com.belbenor.app.viewmodel.item.mine

import android.view.View
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemMineOrderMenuBinding
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemMineOrderMenuVModel(var textRes: Int,     //文本
                              var orderType: Int,     //类型
                              var count: ObservableInt = ObservableInt(0)) : //订单数量
        BaseViewModel<BindingView<ItemMineOrderMenuBinding>>() {
    /**
     * While this is null, clicks are ignored; the listener reads it only when a click happens.
     */
    var callback: Callback<Int>? = null

    /**
     * SOURCE retention keeps this annotation out of the compiled output, so it only marks fields
     * and parameters in the source.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    annotation class OrderMenuType {
        companion object {
            const val ORDER_STAY_PAY = R.drawable.ic_stay_pay
            const val ORDER_STAY_SHIPMENTS = R.drawable.ic_stay_shipments
            const val ORDER_STAY_COMMENT = R.drawable.ic_stay_comment
            const val ORDER_WAIT_DELIVERY = R.drawable.ic_stay_wait_delivery
            const val ORDER_AFTER_SCALE = R.drawable.ic_after_sale
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_mine_order_menu
    }

    override fun onViewAttached(view: View?) {

    }

    /**
     * Returns a new listener on every call. Because callback is read inside onClick, a callback
     * set after the listener was made is still the one called.
     */
    fun actionClick(): View.OnClickListener {
        return object : View.OnClickListener {

            override fun onClick(view: View?) {
                callback?.call(orderType)
            }
        }
    }

}
