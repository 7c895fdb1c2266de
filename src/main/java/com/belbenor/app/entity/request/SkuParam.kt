/*
 * Describes a requested quantity of an SKU with every field nullable; writeToParcel encodes each
 * nullable number as a presence flag followed by the value, and createFromParcel reverses that in
 * the same order.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

data class SkuParam(

        @com.google.gson.annotations.SerializedName("count")

        var count: Long? = 0,

        @com.google.gson.annotations.SerializedName("sku_duplicate_id")
        var skuDuplicateId:Int? = null,

        @com.google.gson.annotations.SerializedName("number")
        var number: String?= ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        val count = this.count
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeLong(count)
        } else {
            parcel.writeInt(0)
        }
        val skuDuplicateId = this.skuDuplicateId
        if (skuDuplicateId != null) {
            parcel.writeInt(1)
            parcel.writeInt(skuDuplicateId)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, so number needs no flag. For count 3, no skuDuplicateId and
        // number "A", the Parcel holds int 1, long 3, int 0, string "A".
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<SkuParam> {
        override fun createFromParcel(parcel: Parcel): SkuParam {
            return SkuParam(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SkuParam?> {
            return arrayOfNulls(size)
        }
    }
}
