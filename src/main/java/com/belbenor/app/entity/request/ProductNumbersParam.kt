/*
 * Wraps a list of product numbers for a Gson request body and Parcel transport. The list is
 * written with writeStringList and restored with createStringArrayList.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductNumbersParam(
    @SerializedName("product_numbers")
    var productNumbers: List<String>? = listOf()
) : Parcelable {
    /**
     * Parcel writes a null list as a negative length and createStringArrayList returns null for
     * it, so a null list stays null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(productNumbers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductNumbersParam> {
        override fun createFromParcel(parcel: Parcel): ProductNumbersParam {
            return ProductNumbersParam(parcel)
        }

        override fun newArray(size: Int): Array<ProductNumbersParam?> {
            return arrayOfNulls(size)
        }
    }


}
