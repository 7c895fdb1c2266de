/*
 * Holds one invite code string, empty by default, that Gson writes under the JSON key
 * partner_invite_code; as a Parcelable it stores just that string, which the CREATOR rebuilds
 * through the Parcel constructor.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CooperationParam(
    @SerializedName("partner_invite_code")
    var code: String = "",
    ) : Parcelable {
    /**
     * The non-null assertion throws only if the parcel yields a null string, and writeToParcel
     * always writes the non-null code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CooperationParam> {
        override fun createFromParcel(parcel: Parcel): CooperationParam {
            return CooperationParam(parcel)
        }

        override fun newArray(size: Int): Array<CooperationParam?> {
            return arrayOfNulls(size)
        }
    }
}
