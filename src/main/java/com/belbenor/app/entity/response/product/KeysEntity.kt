/*
 * Holds two string lists, histories and hots, mapped from JSON and parcelled by hand in that
 * order.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class KeysEntity(
    @SerializedName(value = "histories")
    var histories: List<String>? = emptyList(),
    @SerializedName(value = "hots")
    var hots: List<String>? = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list is written with a length of -1 and comes back from createStringArrayList as
     * null, so null and empty lists stay distinct across the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(histories)
        dest.writeStringList(hots)
    }

    companion object CREATOR : Parcelable.Creator<KeysEntity> {
        override fun createFromParcel(parcel: Parcel): KeysEntity {
            val histories = parcel.createStringArrayList()
            val hots= parcel.createStringArrayList()
            return KeysEntity(histories, hots)
        }

        override fun newArray(size: Int): Array<KeysEntity?> {
            return arrayOfNulls(size)
        }
    }
}
