/*
 * Holds one logistics message with its creation and update timestamps, read from JSON by Gson. It
 * is written to and read back from a Parcel by hand.
 */
package com.belbenor.app.entity.response.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LogisticsMessageEntity(
    @SerializedName("created_at")
    var createdAt: Long = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("updated_at")
    var updatedAt: Long = 0
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel (createdAt, message,
     * updatedAt), or the fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdAt)
        parcel.writeString(message)
        parcel.writeLong(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogisticsMessageEntity> {
            // readString can return null, which message accepts because it is typed String?.
            override fun createFromParcel(parcel: Parcel) =
                    LogisticsMessageEntity(parcel.readLong(), parcel.readString(), parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<LogisticsMessageEntity>(size)
        }
    }
}
