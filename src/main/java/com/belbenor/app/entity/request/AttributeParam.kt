/*
 * Describes one product line by count, id, product, sku and reference numbers plus an optional
 * SkuEntity, for Gson requests and for Parcelable transfer. The nullable numbers and the nested
 * sku are each preceded by an int flag, 1 for present and 0 for absent, and the Parcel constructor
 * reads flags and values in the sequence writeToParcel writes them. As a plain class rather than a
 * data class, it compares by identity, and its toString is written out by hand.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.product.SkuEntity

class AttributeParam(
    @SerializedName("count") var count: Long? = 0,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("product_number") var productNumber: String? = "",
    @SerializedName("sku_number") var skuNumber: String? = "",
    @SerializedName("number") var number: String? = "",
    var sku: SkuEntity? = null
) : Parcelable{
    /**
     * Example: count 3 and id null are written as 1, 3L, 0, then the three strings; on reading,
     * flag 1 takes the long, and flag 0 gives a null id without reading any value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) SkuEntity.CREATOR.createFromParcel(parcel) else null) {
    }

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
        return "AttributeParam(count=$count, id=$id, productNumber=$productNumber, skuNumber=$skuNumber, number=$number, sku=$sku)"
    }

    companion object CREATOR : Parcelable.Creator<AttributeParam> {
        override fun createFromParcel(parcel: Parcel): AttributeParam {
            return AttributeParam(parcel)
        }

        override fun newArray(size: Int): Array<AttributeParam?> {
            return arrayOfNulls(size)
        }
    }
}
