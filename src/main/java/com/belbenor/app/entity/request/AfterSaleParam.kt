/*
 * Pairs an order number with an optional nested SkuParam for an after-sale request, serialized by
 * Gson and passed as a Parcelable. writeToParcel and the Parcel constructor share one layout: the
 * order number string, an int flag, and then the SkuParam's own fields only when the flag is 1.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AfterSaleParam(
    @SerializedName("order_number") var orderNumber: String? = "",
    @SerializedName("sku") var sku: SkuParam? = SkuParam(),
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) SkuParam.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        // A presence flag precedes the nested sku
        if (sku != null) {
            parcel.writeInt(1)
            sku!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterSaleParam> {
        override fun createFromParcel(parcel: Parcel): AfterSaleParam {
            return AfterSaleParam(parcel)
        }

        override fun newArray(size: Int): Array<AfterSaleParam?> {
            return arrayOfNulls(size)
        }
    }
}
