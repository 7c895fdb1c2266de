/*
 * Holds a flag from "can_add_invite_code" and a list of RecommendUserEntity objects, and parcels
 * them as the flag, then the list size, then each element written by its own writeToParcel;
 * createFromParcel rebuilds the list by reading that many elements with
 * RecommendUserEntity.CREATOR.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendEntity(
        @SerializedName("can_add_invite_code")
        var canAdd: Boolean = false,
        @SerializedName("recommenders")
        var recommenders: List<RecommendUserEntity> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canAdd) 1 else 0)
        // The size prefix tells the reader how many elements to consume; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(recommenders.size)
        recommenders.map {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendEntity> {
        override fun createFromParcel(parcel: Parcel): RecommendEntity {
            val canAdd = parcel.readInt() != 0
            var recommenders = emptyList<RecommendUserEntity>()
            var count = parcel.readInt()
            while (count != 0) {
                count--
                recommenders += RecommendUserEntity.CREATOR.createFromParcel(parcel)
            }
            return RecommendEntity(canAdd,recommenders)
        }

        override fun newArray(size: Int): Array<RecommendEntity?> {
            return arrayOfNulls(size)
        }
    }
}
