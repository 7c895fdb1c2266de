/*
 * Carries one integer id under the "id" key for Gson and parcels it as a single int, so writing
 * and reading each touch exactly one value.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LikeParam(
    @SerializedName("id")
    var id: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LikeParam> {
        override fun createFromParcel(parcel: Parcel): LikeParam {
            return LikeParam(parcel)
        }

        override fun newArray(size: Int): Array<LikeParam?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The default 0 is written like any other id, so a receiver cannot tell an unset id from
        // id 0.
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
