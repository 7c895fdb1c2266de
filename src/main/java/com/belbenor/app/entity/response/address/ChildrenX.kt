/*
 * Holds the leaf of the address tree: a name and an id, filled by Gson and parcelled as two
 * strings, fullname then id, which createFromParcel reads back in that order.
 */
package com.belbenor.app.entity.response.address

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * children -2
 */
data class ChildrenX(
    @SerializedName("fullname")
    val fullname: String,
    @SerializedName("id")
    val id: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullname)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildrenX> {
        override fun createFromParcel(parcel: Parcel): ChildrenX {
            // Both strings are asserted with !!, so a null string here throws rather than building
            // the object.
            return ChildrenX(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChildrenX?> {
            return arrayOfNulls(size)
        }
    }
}
