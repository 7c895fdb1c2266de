/*
 * Carries a list of string ids that Gson maps to the "ids" key; the Parcelable methods pass the
 * same list between Android components as one string list.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IdsParam(
    @SerializedName("ids")
    var ids: List<String> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IdsParam> {
        override fun createFromParcel(parcel: Parcel): IdsParam {
            return IdsParam(parcel)
        }

        override fun newArray(size: Int): Array<IdsParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null list read from the parcel becomes an empty list, so ids is never null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(ids)
    }

    override fun describeContents(): Int {
        return 0
    }
}
