/*
 * Holds one email string, empty by default, that Gson names email and that the parcel stores as a
 * single string read back by the Parcel constructor.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmailParam(
    @SerializedName("email")
    var email: String = "",
    ) : Parcelable {
    /**
     * The assertion fails only on a null string, and writeToParcel always writes the non-null
     * email.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailParam> {
        override fun createFromParcel(parcel: Parcel): EmailParam {
            return EmailParam(parcel)
        }

        override fun newArray(size: Int): Array<EmailParam?> {
            return arrayOfNulls(size)
        }
    }
}
