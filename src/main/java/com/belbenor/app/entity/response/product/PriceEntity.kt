/*
 * Carries a price as two strings, jpy and rmb, with hand-written parcel code that writes and reads
 * them in that order.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceEntity(
    @SerializedName(value = "jpy")
    var jpy: String ="",
    @SerializedName(value = "rmb")
    var rmb: String = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jpy)
        parcel.writeString(rmb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceEntity> {
            // Both properties are non-null Strings, so writeToParcel never writes null and the
            // non-null assertions match what was written; the reads must stay in jpy-then-rmb
            // order.
            override fun createFromParcel(parcel: Parcel) =
                    PriceEntity(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PriceEntity>(size)
        }
    }
}
