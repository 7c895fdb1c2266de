/*
 * Holds the top of the address tree: a region's name and id plus its Children, which in turn hold
 * ChildrenX. Parcelling recurses through the levels, and reading must follow the order the write
 * used.
 */
package com.belbenor.app.entity.response.address

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 区域
 * -3
 */
data class RegionEntity(
    @SerializedName("children")
    val children: List<Children>,
    @SerializedName("fullname")
    val fullname: String,
    @SerializedName("id")
    val id: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a region with 2 Children, this writes 2, then each Children record in full, with its
        // own count, children and strings, then fullname and id.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(fullname)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionEntity> {
        override fun createFromParcel(parcel: Parcel): RegionEntity {
            // This must be the count written first, or every later read shifts onto the wrong
            // value.
            val count = parcel.readInt()
            val list = ArrayList<Children>(count)
            repeat(count) {
                Children.CREATOR.createFromParcel(parcel).apply { list.add(this) }
            }
            return RegionEntity(list,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
