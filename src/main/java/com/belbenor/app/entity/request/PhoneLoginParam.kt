/*
 * Holds login fields for Gson: code, password, phone and a country code with a fixed default. All
 * four are parcelled as strings in the same order on both sides, so adding a field means changing
 * the constructor and writeToParcel together.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PhoneLoginParam(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("password")
    var password: String? = "",
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("country_code")
    var countryCode : String = "+86",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PhoneLoginParam> {
        override fun createFromParcel(parcel: Parcel): PhoneLoginParam {
            return PhoneLoginParam(parcel)
        }

        override fun newArray(size: Int): Array<PhoneLoginParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The first three reads keep null as null because those properties are nullable; only the
     * country code turns null into an empty string, because it is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: ""
    ) {
    }

    /**
     * Order must match the constructor: code, password, phone, country code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(password)
        parcel.writeString(phone)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
