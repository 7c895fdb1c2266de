/*
 * Parcelable holder for four optional strings with no JSON annotations; every field is nullable,
 * so null values round-trip through the Parcel unchanged.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

class ReferencesEntity(
    var avatar: String? = null,
    var name: String? = null,
    var identify: String? = null,
    var code: String? = null
) : Parcelable {
    /**
     * Reads avatar, name, identify and code in the same order writeToParcel writes them, with no
     * !! because each may be null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avatar)
        writeString(name)
        writeString(identify)
        writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferencesEntity> = object : Parcelable.Creator<ReferencesEntity> {
            override fun createFromParcel(source: Parcel): ReferencesEntity = ReferencesEntity(source)
            override fun newArray(size: Int): Array<ReferencesEntity?> = arrayOfNulls(size)
        }
    }
}
