/*
 * Wraps a single integer id with no default, so callers must supply it; Gson names it id and the
 * parcel holds just that one int.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteAddressParam(
    @SerializedName("id")
    var id: Int,
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances; newArray returns
     * an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DeleteAddressParam> {
        override fun createFromParcel(parcel: Parcel): DeleteAddressParam {
            return DeleteAddressParam(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAddressParam?> {
            return arrayOfNulls(size)
        }
    }
}
