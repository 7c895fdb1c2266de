/*
 * Wraps a single sku_duplicate_id for JSON and Parcel use; as a data class, two instances are
 * equal exactly when their ids match, and the Parcel holds just that one int.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

data class Sku(

    @com.google.gson.annotations.SerializedName("sku_duplicate_id")

    var skuDuplicateId: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(skuDuplicateId)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<Sku> {
        override fun createFromParcel(parcel: Parcel): Sku {
            return Sku(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }
}
