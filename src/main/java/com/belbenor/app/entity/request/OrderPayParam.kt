/*
 * Pairs an order number with a payment type, serialized by Gson under "order_number" and
 * "payment_type". Parcelling writes the string first and then the type behind a presence flag, so
 * null survives the round trip.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OrderPayParam(
    @SerializedName("order_number")
    var orderNumber: String? = "",
    @SerializedName("payment_type")
    var paymentType: Int? = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderPayParam> {
        override fun createFromParcel(parcel: Parcel): OrderPayParam {
            return OrderPayParam(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must mirror writeToParcel: the string, then a flag whose nonzero value means one more int
     * follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        // The mutable property is copied so the null check can smart-cast it; null writes a single
        // 0 and no value.
        val value = paymentType
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
