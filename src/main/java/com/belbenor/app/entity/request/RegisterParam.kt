/*
 * Holds registration fields that are sent as JSON through Gson and passed between Android
 * components through a Parcel. The five strings are written and read by position, so adding or
 * reordering a field means changing writeToParcel and the parcel constructor together.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RegisterParam(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("invite_code")
    var inviteCode: String? = "",
    @SerializedName("password")
    var password: String? = "",
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("country_code")
    var countryCode: String = "+86"
) : Parcelable {
    /**
     * countryCode is non-null, defaults to +86 and is always written as a string, so the last read
     * is asserted non-null. The other four fields may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(inviteCode)
        parcel.writeString(password)
        parcel.writeString(phone)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterParam> {
        override fun createFromParcel(parcel: Parcel): RegisterParam {
            return RegisterParam(parcel)
        }

        override fun newArray(size: Int): Array<RegisterParam?> {
            return arrayOfNulls(size)
        }
    }


}
