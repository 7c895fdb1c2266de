/*
 * Carries a media item's unique key, a single url and a list of urls as filled by Gson, and writes
 * them to a Parcel as two strings followed by a string list, which the creator reads back in that
 * same order.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MediaEntity(
    @SerializedName("unique")
    var unique: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("urls")
    val urls: List<String> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unique)
        dest.writeString(url)
        // Read back with createStringArrayList, so the restored urls is an ArrayList.
        dest.writeStringList(urls)
    }

    companion object CREATOR : Parcelable.Creator<MediaEntity> {
        override fun createFromParcel(source: Parcel): MediaEntity {
            return MediaEntity(
                source.readString()!!,
                source.readString()!!,
                source.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<MediaEntity?> {
            return arrayOfNulls(size)
        }
    }
}
