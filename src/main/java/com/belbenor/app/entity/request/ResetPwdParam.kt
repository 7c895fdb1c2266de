/*
 * Carries a password reset request (email, verification code and the new password twice) as a Gson
 * body and a Parcelable data class. All four fields are non-null strings written in declaration
 * order.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResetPwdParam(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("confirm_password")
    var confirmPassword: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("password")
    var password: String = ""
) : Parcelable {
    /**
     * Each read is asserted non-null. This holds because writeToParcel writes only these non-null
     * fields, in the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(confirmPassword)
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPwdParam> {
        override fun createFromParcel(parcel: Parcel): ResetPwdParam {
            return ResetPwdParam(parcel)
        }

        override fun newArray(size: Int): Array<ResetPwdParam?> {
            return arrayOfNulls(size)
        }
    }


}
