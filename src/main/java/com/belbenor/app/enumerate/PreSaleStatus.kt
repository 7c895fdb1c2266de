/*
 * Two order phases that decide which AfterSaleStatus text table applies.
 */
package com.belbenor.app.enumerate

import com.belbenor.app.R

import core.util.resource.ResHelper

enum class PreSaleStatus(var value: Int) {
    REFUNDABLE(1),
    AFTER_SALE(2),
    ;

    fun getPreSaleStatus(): String =
            when (value) {
                REFUNDABLE.value -> ResHelper.getString(R.string.str_pre_sale_refundable_order)
                AFTER_SALE.value -> ResHelper.getString(R.string.str_pre_sale_after_sale)
                else -> ""
            }

    companion object {
        /**
         * Only ORDER_WAIT_SHIPMENTS yields REFUNDABLE; null and every other state yield
         * AFTER_SALE.
         */
        @JvmStatic
        fun transform(status: OrderStatus?): PreSaleStatus =
                when (status) {
                    OrderStatus.ORDER_WAIT_SHIPMENTS -> REFUNDABLE
                    else -> AFTER_SALE
                }
    }
}
