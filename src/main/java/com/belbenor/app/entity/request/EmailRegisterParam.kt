/*
 * Collects five strings, all empty by default, under Gson keys that match the property names
 * except confirm_password and invite_code, which are snake case. It parcels them as five
 * unlabelled strings in declaration order.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmailRegisterParam(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("confirm_password")
    var confirmPassword: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("invite_code")
    var inviteCode: String = "",
    @SerializedName("password")
    var password: String = "",
    ) : Parcelable {
    /**
     * The five reads map by position onto the primary constructor parameters, so they must stay in
     * the order code, confirmPassword, email, inviteCode, password to match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    /**
     * Adding a field means adding a write here and a read in the Parcel constructor at the same
     * position; otherwise every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(confirmPassword)
        parcel.writeString(email)
        parcel.writeString(inviteCode)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailRegisterParam> {
        override fun createFromParcel(parcel: Parcel): EmailRegisterParam {
            return EmailRegisterParam(parcel)
        }

        override fun newArray(size: Int): Array<EmailRegisterParam?> {
            return arrayOfNulls(size)
        }
    }
}
