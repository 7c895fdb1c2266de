/*
 * Holds an id with a selection flag, serialized to JSON under the keys id and is_selected and
 * passed between Android components as a Parcel.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

class SelectParam : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Parcel has no boolean writer here, so the flag travels as 1 or 0; createFromParcel
        // treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    @com.google.gson.annotations.SerializedName("id")

    var id: Int = 0

    @com.google.gson.annotations.SerializedName("is_selected")

    var isSelected: Boolean = false

    constructor(id: Int = 0, isSelected: Boolean = false) {
        this.id = id
        this.isSelected = isSelected
    }

    companion object CREATOR : Parcelable.Creator<SelectParam> {
        override fun createFromParcel(parcel: Parcel): SelectParam {
            return SelectParam(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelectParam?> {
            return arrayOfNulls(size)
        }
    }
}
