/*
 * Pairs an email and a password, both empty by default, as Gson fields email and password, and
 * parcels them as two strings.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmailLoginParam(
    @SerializedName("email")
    var email: String = "",
    @SerializedName("password")
    var password: String = "",
    ) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, email then password; they carry no
     * labels, so swapping either side would silently exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailLoginParam> {
        override fun createFromParcel(parcel: Parcel): EmailLoginParam {
            return EmailLoginParam(parcel)
        }

        override fun newArray(size: Int): Array<EmailLoginParam?> {
            return arrayOfNulls(size)
        }
    }
}
