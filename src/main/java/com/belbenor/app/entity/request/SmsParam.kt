/*
 * Bundles a phone number with sign and timestamp fields and a country code for JSON and Parcel
 * transfer; the four fields are written and read back in declaration order.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

data class SmsParam(
        @com.google.gson.annotations.SerializedName("phone")
        var phone: String = "",
        @com.google.gson.annotations.SerializedName("sign")
        var sign: String = "",
        @com.google.gson.annotations.SerializedName("timestamp")
        var timestamp: Long = 0,
        @com.google.gson.annotations.SerializedName("country_code")
        var countryCode: String = "+86"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(sign)
        parcel.writeLong(timestamp)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmsParam> {
        override fun createFromParcel(parcel: Parcel): SmsParam {
            return SmsParam(
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                parcel.readLong(),
                requireNotNull(parcel.readString()))
        }

        override fun newArray(size: Int): Array<SmsParam?> {
            return arrayOfNulls(size)
        }
    }


}
