/*
 * Carries four int paging values filled by Gson from same-named keys and parcels them as four
 * consecutive ints.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Paging(
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("size")
    var size: Int = 0,
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("last")
    var last: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page)
        dest.writeInt(size)
        dest.writeInt(total)
        dest.writeInt(last)
    }

    companion object CREATOR : Parcelable.Creator<Paging> {
        override fun createFromParcel(source: Parcel): Paging {
            // Kotlin evaluates arguments left to right, so the reads follow the write order: ints
            // 2, 20, 57, 3 restore page=2, size=20, total=57, last=3.
            return Paging(source.readInt(), source.readInt(), source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<Paging?> {
            return arrayOfNulls(size)
        }
    }
}
