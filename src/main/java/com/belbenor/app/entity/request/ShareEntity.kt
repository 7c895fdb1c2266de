/*
 * Carries four share strings through an Android Parcel; writeToParcel and createFromParcel must
 * keep the same field order, title, shareUrl, imageUrl, text, or values land in the wrong
 * properties.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

class ShareEntity : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(shareUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }


    var title: String = ""

    var shareUrl: String = ""

    var imageUrl: String = ""

    var text: String = ""

    constructor(title: String = "", shareUrl: String = "", imageUrl: String = "", text: String = "") {
        this.title = title
        this.shareUrl = shareUrl
        this.imageUrl = imageUrl
        this.text = text
    }

    companion object CREATOR : Parcelable.Creator<ShareEntity> {
        override fun createFromParcel(parcel: Parcel): ShareEntity {
            // The properties are non-null, so every string written is non-null; a null read means
            // the Parcel was not produced by writeToParcel, and requireNotNull then throws
            // IllegalArgumentException.
            return ShareEntity(
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()))
        }

        override fun newArray(size: Int): Array<ShareEntity?> {
            return arrayOfNulls(size)
        }
    }
}
