/*
 * Carries the four fields of a withdrawal request, which Gson serializes under the JSON keys in
 * the annotations, and travels between Android components as a Parcelable. Being a data class, it
 * gets value-based equals, hashCode and copy.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WithDrawParam(
        @SerializedName("account") var account: String = "",
        @SerializedName("account_realname") var realname: String = "",
        @SerializedName("method") var method:String = "",
        @SerializedName("withdraw_value") var amount: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WithDrawParam> {
        override fun createFromParcel(parcel: Parcel): WithDrawParam {
            return WithDrawParam(parcel)
        }

        override fun newArray(size: Int): Array<WithDrawParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the four strings in the same order that writeToParcel writes them. A mismatch in order
     * would silently swap fields, and !! throws if a string reads back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(realname)
        parcel.writeString(method)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
