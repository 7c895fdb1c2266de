/*
 * Carries a product id and count as a Gson request body that can also travel through an Android
 * Parcel. Each nullable field is written as a presence flag followed by its value, and the parcel
 * constructor reads them back in the same order.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductCountParam(
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("id")
    var id: Int? = 0
) : Parcelable {
    /**
     * A zero flag yields null without reading a value. For example, count=5 and id=null leave 1,
     * 5, 0 in the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            count?.let {
                writeInt(1)
                writeInt(it)
            } ?: run { writeInt(0) }
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: run { writeInt(0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCountParam> {
        override fun createFromParcel(parcel: Parcel): ProductCountParam {
            return ProductCountParam(parcel)
        }

        override fun newArray(size: Int): Array<ProductCountParam?> {
            return arrayOfNulls(size)
        }
    }


}
