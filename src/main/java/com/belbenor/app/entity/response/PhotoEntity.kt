/*
 * Holds a nullable int id, two nullable int timestamps and a nullable path, and parcels them so
 * that nulls survive the round trip. Each nullable Int goes out as a presence flag, followed by
 * its value only when it is present, and the path as a nullable string; createFromParcel consumes
 * that same sequence in the same order.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PhotoEntity(
        @SerializedName("created_at")
        var createdAt: Int? = 0,
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("pic_path")
        var picPath: String? = "",
        @SerializedName("updated_at")
        var updatedAt: Int? = 0
) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // Each nullable Int is preceded by a 1/0 presence flag
                val createdAt = createdAt
                // The local copy lets the null check smart-cast the mutable property to Int.
                if (createdAt != null) {
                        dest.writeInt(1)
                        dest.writeInt(createdAt)
                } else {
                        // No value follows a 0 flag, and the reader then skips its value read too,
                        // keeping later fields aligned; with id null the stream is 1, createdAt,
                        // 0, picPath, 1, updatedAt.
                        dest.writeInt(0)
                }
                val id = id
                if (id != null) {
                        dest.writeInt(1)
                        dest.writeInt(id)
                } else {
                        dest.writeInt(0)
                }
                dest.writeString(picPath)
                val updatedAt = updatedAt
                if (updatedAt != null) {
                        dest.writeInt(1)
                        dest.writeInt(updatedAt)
                } else {
                        dest.writeInt(0)
                }
        }

        companion object CREATOR : Parcelable.Creator<PhotoEntity> {

                override fun createFromParcel(parcel: Parcel): PhotoEntity {

                        return PhotoEntity(
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                parcel.readString(),
                                if (parcel.readInt() != 0) parcel.readInt() else null
                        )

                }

                override fun newArray(size: Int): Array<PhotoEntity?> {
                        return arrayOfNulls(size)
                }

        }
}
