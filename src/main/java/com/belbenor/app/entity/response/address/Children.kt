/*
 * Holds the middle level of a three-level address tree: RegionEntity holds Children, and each
 * Children holds ChildrenX entries. Gson fills it from JSON, and it is parcelled by hand.
 * writeToParcel and createFromParcel must keep the same order: child count, each child, fullname,
 * id.
 */
package com.belbenor.app.entity.response.address

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * children -1
 */
data class Children(
    @SerializedName("children")
    val children: List<ChildrenX>,
    @SerializedName("fullname")
    val fullname: String,
    @SerializedName("id")
    val id: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many ChildrenX records to read before
        // the two strings.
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

    companion object CREATOR : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {

            val count = parcel.readInt()
            val list = ArrayList<ChildrenX>(count)
            repeat(count) {
                // Each child reads itself from the same parcel and consumes exactly the two
                // strings that ChildrenX.writeToParcel wrote.
                ChildrenX.CREATOR.createFromParcel(parcel).apply { list.add(this) }
            }
            return Children(list,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }
    }
}
