/*
 * Holds one order number for a request, sent by Gson under the key "number" and parcelled as a
 * single string.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AfterOrderParam(
    @SerializedName("number")
    var number: String = "",
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string, which writeToParcel never writes because
     * number is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterOrderParam> {
        override fun createFromParcel(parcel: Parcel): AfterOrderParam {
            return AfterOrderParam(parcel)
        }

        override fun newArray(size: Int): Array<AfterOrderParam?> {
            return arrayOfNulls(size)
        }
    }
}
