/*
 * Describes one item with cover, title, content and link, filled from JSON by Gson and parcelled
 * in a fixed order so it can pass between Android components. The nullable isFavorite needs a
 * two-int encoding so that null survives the Parcel.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpecialEntity(
    @SerializedName("cover_pic_path")
    var coverPicPath: String? = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("raw_content")
    var rawContent: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = false
) : Parcelable {
    /**
     * The last argument decodes isFavorite: a flag of 0 yields null without a second read;
     * otherwise the next int gives the value, so 1 then 0 becomes false.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() != 0 else null
    )

    override fun describeContents() = 0

    /**
     * Leaves url and isFavorite out of the text, unlike the data class default.
     */
    override fun toString(): String {
        return "SpecialEntity(coverPicPath=$coverPicPath, id=$id, rawContent=$rawContent, title=$title)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(coverPicPath)
        writeString(id)
        writeString(rawContent)
        writeString(title)
        writeString(url)
        // nullable Boolean: presence flag, then the value when present
        isFavorite?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialEntity> = object : Parcelable.Creator<SpecialEntity> {
            override fun createFromParcel(source: Parcel): SpecialEntity = SpecialEntity(source)
            override fun newArray(size: Int): Array<SpecialEntity?> = arrayOfNulls(size)
        }
    }
}
