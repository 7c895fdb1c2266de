/*
 * Holds one topic that Gson reads from the JSON keys id, name and choice, with Parcelable code
 * written by hand so it can travel in Intents and Bundles.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopicEntity(
    @SerializedName("id")
    val id: String = "",//话题id
    @SerializedName("name")
    val name: String = "",//话题名
    @SerializedName("choice")
    var choice: Boolean = false//点击状态
) : Parcelable {
    /**
     * Writes the fields in the order createFromParcel reads them back. Choice is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (choice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicEntity> {
            // Any nonzero int reads back as true. A null string would make the !! throw.
            override fun createFromParcel(parcel: Parcel) =
                    TopicEntity(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<TopicEntity>(size)
        }
    }
}
