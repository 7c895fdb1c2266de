/*
 * Defines one category entry that Gson parses from cn_name, id, jp_name and pic_path.
 * iconDrawableRes and isAllClassify have no @SerializedName, so Gson matches them by their
 * property names. The entry is parcelled field by field in a fixed order that the Parcel
 * constructor reads back positionally, so the writes and reads must change together.
 */
package com.belbenor.app.entity.response.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryEntity(
    @SerializedName("cn_name")
    var cnName: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("jp_name")
    var jpName: String? = "",
    @SerializedName("pic_path")
    var picPath: String? = "",
    var iconDrawableRes: Int? = 0,
    var isAllClassify: Boolean = false
) : Parcelable {
    /**
     * Each nullable Int is stored as a presence flag and then the value, and a flag of 0 gives
     * null. For example, id 7 is written as 1 then 7, while a null id writes only 0, so the next
     * read goes straight to jpName. readString can return null, which the nullable String fields
     * accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnName)
        // The flag goes before the value so the reader knows whether a second int follows.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(jpName)
        parcel.writeString(picPath)
        if (iconDrawableRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconDrawableRes!!)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean is stored as 1 or 0 and read back as a test for non-zero.
        parcel.writeInt(if (this.isAllClassify) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryEntity> {
        override fun createFromParcel(parcel: Parcel): CategoryEntity {
            return CategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<CategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
