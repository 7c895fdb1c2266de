/*
 * Order query filter categories with codes 1 to 9, made Parcelable so a constant can travel in an
 * Intent or Bundle. Each constant is written as its name and read back with valueOf, through the
 * CREATOR field that the Parcelable protocol looks up.
 */
package com.belbenor.app.enumerate

import android.os.Parcel
import android.os.Parcelable

enum class OrderGetStatus(var value: Int) : Parcelable {
    /**
     * 我的订单查询条件分类
     */
    ORDER_GET_ALL(1),                   //全部
    ORDER_GET_WAIT_PAY(2),              //待支付
    ORDER_GET_WAIT_SHIPMENTS(3),        //待发货
    ORDER_GET_SHIPPED(4),               //待收货
    ORDER_GET_COMPLETE(5),              //完成
    ORDER_GET_CLOSED(6),                //关闭
    ORDER_GET_WAIT_COMMENT(7),          //待评价
    ORDER_GET_WAIT_CANCEL(8),           //待取消
    ORDER_GET_CANCELED(9),              //已取消
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    class Creator : Parcelable.Creator<OrderGetStatus> {
        override fun createFromParcel(parcel: Parcel): OrderGetStatus {
            // Throws if the parcel holds null or a name that matches no constant, for example
            // after a constant is renamed.
            return OrderGetStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderGetStatus?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
