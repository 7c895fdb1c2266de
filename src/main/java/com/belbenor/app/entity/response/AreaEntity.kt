/*
 * Describes one area entry from JSON, with its abbreviation, several name forms, a code and a
 * numeric id. It travels as a Parcelable by writing five strings followed by one int.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AreaEntity(
    @SerializedName("abbr")
    var abbr: String = "",
    @SerializedName("chinese")
    var chinese: String = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("english")
    var english: String = "",
    @SerializedName("spell")
    var spell: String = "",
    @SerializedName("id")
    var id: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AreaEntity> {
        override fun createFromParcel(parcel: Parcel): AreaEntity {
            return AreaEntity(parcel)
        }

        override fun newArray(size: Int): Array<AreaEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the five strings in declaration order, then the id as an int, matching writeToParcel
     * exactly. The !! throws if any string reads back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abbr)
        parcel.writeString(chinese)
        parcel.writeString(code)
        parcel.writeString(english)
        parcel.writeString(spell)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
