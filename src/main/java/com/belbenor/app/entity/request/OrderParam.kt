/*
 * Holds an order number and a payment type for Gson under "order_number" and "payment_type", and
 * parcels them in that order. The string is written directly, with null kept as null, while the
 * nullable int goes behind a 1 or 0 presence flag.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OrderParam(
    @SerializedName("order_number")
    var orderNumber: String? = "",
    @SerializedName("payment_type")
    var paymentType: Int? = 0
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderParam> {
        override fun createFromParcel(parcel: Parcel): OrderParam {
            return OrderParam(parcel)
        }

        override fun newArray(size: Int): Array<OrderParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order writeToParcel writes: string first, then the flag, then the payment
     * type only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        // A local copy allows a smart cast; for a payment type of 2 the parcel gets 1 and then 2,
        // and for null only 0.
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
