/*
 * Wraps one invite code that Gson sends under the "invite_code" key and that is parcelled as a
 * single string; as a data class it compares by value on the code.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InviteParam(
    @SerializedName("invite_code")
    var code: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InviteParam> {
        override fun createFromParcel(parcel: Parcel): InviteParam {
            return InviteParam(parcel)
        }

        override fun newArray(size: Int): Array<InviteParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null string from the parcel becomes an empty code, so code stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }
}
