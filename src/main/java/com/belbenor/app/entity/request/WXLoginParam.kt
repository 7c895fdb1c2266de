/*
 * Wraps a single code string, serialized to JSON under the key code and to a Parcel as one string.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

data class WXLoginParam(

        @com.google.gson.annotations.SerializedName("code")
        var code:String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WXLoginParam> {
        override fun createFromParcel(parcel: Parcel): WXLoginParam {
            // code is non-null when written, so requireNotNull only throws on a Parcel from
            // another writer.
            return WXLoginParam(requireNotNull(parcel.readString()))
        }

        override fun newArray(size: Int): Array<WXLoginParam?> {
            return arrayOfNulls(size)
        }
    }
}
