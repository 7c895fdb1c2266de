/*
 * Holds one photo's pixel size and nullable URL from a Gson response. It flattens these into a
 * Parcel as height, url, width, so it can be nested inline inside InformationEntity's parcel.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InformationPhotoEntity(
        @SerializedName("height")
        var height: Int = 0,
        @SerializedName("url")
        var url: String? = "",
        @SerializedName("width")
        var width: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(height)
            writeString(url)
            writeInt(width)
        }
    }

    class Creator : Parcelable.Creator<InformationPhotoEntity> {
        override fun createFromParcel(source: Parcel): InformationPhotoEntity {
            return source.run {
                // Reads positionally in the write order; because url is nullable, a null written
                // by writeString comes back as null.
                InformationPhotoEntity(readInt(), readString(), readInt())
            }
        }

        override fun newArray(size: Int): Array<InformationPhotoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
