/*
 * Order lifecycle states keyed by codes 0 to 8, with lookups from a state to its icon, status
 * text, and after-sale menu and title text. toOrderStatus turns a code into a constant. The enum
 * is Parcelable by name, so a parceled constant is rebuilt through the companion's CREATOR and
 * valueOf.
 */
package com.belbenor.app.enumerate

import android.os.Parcel
import android.os.Parcelable

import com.belbenor.app.R

import core.util.resource.ResHelper

enum class OrderStatus(var value: Int) : Parcelable {

    /**
     * 0-预下单
     * 1-完成
     * 2-关闭
     * 3-待支付
     * 4-待发货
     * 5-已发货
     * 6-待取消
     * 7-已取消
     * 8-已删除
     */
    ORDER_PRE(0),
    ORDER_COMPLETE(1),
    ORDER_CLOSED(2),
    ORDER_WAIT_PAY(3),
    ORDER_WAIT_SHIPMENTS(4),
    ORDER_SHIPPED(5),
    ORDER_WAIT_CANCEL(6),
    ORDER_CANCELED(7),
    ORDER_DELETE(8),
    ;

    /**
     * Returns 0 instead of a drawable id for ORDER_PRE, ORDER_WAIT_CANCEL and ORDER_DELETE, so
     * callers must check before using the result. ORDER_CLOSED and ORDER_CANCELED share the same
     * icon.
     */
    fun getOrderStateIcon(): Int =
            when (value) {
                ORDER_WAIT_PAY.value -> R.drawable.ic_wait_pay
                ORDER_SHIPPED.value -> R.drawable.ic_wait_receiving
                ORDER_COMPLETE.value -> R.drawable.ic_deal_success
                ORDER_WAIT_SHIPMENTS.value -> R.drawable.ic_wait_shipments
                ORDER_CLOSED.value -> R.drawable.ic_deal_fail
                ORDER_CANCELED.value -> R.drawable.ic_deal_fail
                else -> 0
            }

    /**
     * The states left uncovered by the icon lookup return an empty string here.
     */
    fun getOrderStateText(): String =
            when (value) {
                ORDER_WAIT_PAY.value -> ResHelper.getString(R.string.str_order_unpaid)
                ORDER_SHIPPED.value -> ResHelper.getString(R.string.str_order_wait_for_receiving)
                ORDER_COMPLETE.value -> ResHelper.getString(R.string.str_order_trade_successfully)
                ORDER_WAIT_SHIPMENTS.value -> ResHelper.getString(R.string.str_order_wait_delivery)
                ORDER_CLOSED.value -> ResHelper.getString(R.string.str_order_trade_close)
                ORDER_CANCELED.value -> ResHelper.getString(R.string.str_order_cancel)
                else -> ""
            }

    companion object Companion {
        @JvmField val CREATOR = Creator()

        /**
         * Unlisted codes such as 9 or -1 map to ORDER_DELETE, so an unknown code is never
         * rejected.
         */
        @JvmStatic
        fun toOrderStatus(value: Int): OrderStatus =
                when (value) {
                    ORDER_PRE.value -> ORDER_PRE
                    ORDER_COMPLETE.value -> ORDER_COMPLETE
                    ORDER_CLOSED.value -> ORDER_CLOSED
                    ORDER_WAIT_PAY.value -> ORDER_WAIT_PAY
                    ORDER_WAIT_SHIPMENTS.value -> ORDER_WAIT_SHIPMENTS
                    ORDER_SHIPPED.value -> ORDER_SHIPPED
                    ORDER_WAIT_CANCEL.value -> ORDER_WAIT_CANCEL
                    ORDER_CANCELED.value -> ORDER_CANCELED
                    else -> ORDER_DELETE
                }
    }

    /**
     * Only WAIT_SHIPMENTS (4), COMPLETE (1) and SHIPPED (5) get menu text. Code 4 gets the
     * refundable label, matching PreSaleStatus.transform, which treats only that state as
     * REFUNDABLE.
     */
    fun getRefundableMenuText(): String =
            when (value) {
                ORDER_WAIT_SHIPMENTS.value -> ResHelper.getString(R.string.str_pre_sale_refundable_order)
                ORDER_COMPLETE.value, ORDER_SHIPPED.value ->
                    ResHelper.getString(R.string.str_pre_sale_after_sale)
                else -> ""
            }

    /**
     * Uses the same split as the menu text, with refund and after-sale titles; any other state
     * gets an empty title.
     */
    fun getRefundableTitleText(): String =
            when (value) {
                ORDER_WAIT_SHIPMENTS.value -> ResHelper.getString(R.string.str_after_refund)
                ORDER_COMPLETE.value, ORDER_SHIPPED.value ->
                    ResHelper.getString(R.string.str_after_sale)
                else -> ""
            }

    override fun describeContents(): Int = 0

    /**
     * Writes the constant's name rather than its code, so createFromParcel must resolve it by
     * name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    class Creator : Parcelable.Creator<OrderStatus> {

        override fun createFromParcel(parcel: Parcel): OrderStatus = OrderStatus.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<OrderStatus?> = arrayOfNulls(size)
    }

}
