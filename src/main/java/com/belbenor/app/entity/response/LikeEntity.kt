/*
 * Holds a like count and status, filled by Gson from "count" and "status", plus an information id,
 * and flattens them to a Parcel; the creator must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LikeEntity(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("status")
    var status: Boolean = false,
    var informationId: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The Boolean is stored as an int, 1 or 0, and createFromParcel treats any nonzero int as
        // true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(informationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeEntity> {
        override fun createFromParcel(parcel: Parcel): LikeEntity {
            return LikeEntity(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LikeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
