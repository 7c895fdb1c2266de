/*
 * Wraps a single picture path under the "pic_path" key for Gson and parcels it as one string,
 * keeping null as null.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PhotoParam(
    @SerializedName("pic_path")
    var picPath: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PhotoParam> {
        override fun createFromParcel(parcel: Parcel): PhotoParam {
            return PhotoParam(parcel)
        }

        override fun newArray(size: Int): Array<PhotoParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The read needs no null fallback because picPath is nullable, so a null written on one side
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picPath)
    }

    override fun describeContents(): Int {
        return 0
    }
}
