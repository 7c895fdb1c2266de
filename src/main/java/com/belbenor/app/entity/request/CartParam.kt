/*
 * Holds one cart entry, with count, id, product, sku and reference numbers and an optional
 * SkuEntity, mapped to JSON keys by Gson and passed between components as a Parcelable. Its parcel
 * layout matches AttributeParam field for field: each nullable number or nested object is written
 * as an int presence flag, followed by the value only when present. The reads in the Parcel
 * constructor must stay in writeToParcel's order, or every later field is misread.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.product.SkuEntity

class CartParam(
    @SerializedName("count") var count: Long? = 0,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("product_number") var productNumber: String? = "",
    @SerializedName("sku_number") var skuNumber: String? = "",
    @SerializedName("number") var number: String? = "",
    var sku: SkuEntity? = null
) : Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) SkuEntity.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * When sku is present, the SkuEntity appends its own fields right after the 1 flag, so the
     * parcel length depends on it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeLong(count!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(productNumber)
        parcel.writeString(skuNumber)
        parcel.writeString(number)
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

    override fun toString(): String {
        return "CartParam(count=$count, id=$id, productNumber=$productNumber, skuNumber=$skuNumber, number=$number, sku=$sku)"
    }

    companion object CREATOR : Parcelable.Creator<CartParam> {
        override fun createFromParcel(parcel: Parcel): CartParam {
            return CartParam(parcel)
        }

        override fun newArray(size: Int): Array<CartParam?> {
            return arrayOfNulls(size)
        }
    }
}
