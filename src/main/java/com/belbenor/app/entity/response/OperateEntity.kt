/*
 * Holds a record with title, content, int id and created/updated timestamps mapped from Gson keys,
 * and parcels it field by field; createFromParcel must mirror the mixed string, long and int
 * sequence of writeToParcel, since a Parcel stores no field names.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OperateEntity(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("created_at")
    var createdAt: Long = 0L,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("updated_at")
    var updatedAt: Long = 0L
) :Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        // Timestamps go out as 64-bit longs; reading one back with readInt would shift every later
        // field.
        dest.writeLong(createdAt)
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeLong(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<OperateEntity> {
        override fun createFromParcel(source:Parcel): OperateEntity {
            return OperateEntity(
                source.readString()!!,
                source.readLong(),
                source.readInt(),
                source.readString()!!,
                source.readLong()
            )
        }

        override fun newArray(count: Int): Array<OperateEntity?> {
            return arrayOfNulls(count)
        }
    }

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }
}
