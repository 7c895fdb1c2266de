/*
 * Holds a contact string and a content string, both empty by default, which Gson names contact and
 * content and which the parcel stores as two strings in that order.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeedbackParam(
    @SerializedName("contact")
    var contact: String = "",
    @SerializedName("content")
    var content: String = "",
    ) : Parcelable {
    /**
     * Reads contact and then content, the order writeToParcel uses; the strings carry no labels,
     * so a mismatch would swap them without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackParam> {
        override fun createFromParcel(parcel: Parcel): FeedbackParam {
            return FeedbackParam(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackParam?> {
            return arrayOfNulls(size)
        }
    }
}
