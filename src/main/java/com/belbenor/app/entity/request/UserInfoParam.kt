/*
 * Holds editable profile fields for JSON and Parcel transfer; the four strings may be null and are
 * written directly, while sex, a nullable Int, gets a presence flag, so the reader must consume
 * the strings first, then the flag, then the value.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

data class UserInfoParam(

        @com.google.gson.annotations.SerializedName("avatar")
        var avatar: String? = "",
        @com.google.gson.annotations.SerializedName("birthday")
        var birthday: String? = "",
        @com.google.gson.annotations.SerializedName("nickname")
        var nickname: String? = "",
        @com.google.gson.annotations.SerializedName("real_name")
        var realName: String? = "",
        @com.google.gson.annotations.SerializedName("sex")
        var sex: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeString(nickname)
        parcel.writeString(realName)
        // A presence flag precedes the value when sex is set
        val sex = this.sex
        if (sex != null) {
            parcel.writeInt(1)
            parcel.writeInt(sex)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoParam> {
        override fun createFromParcel(parcel: Parcel): UserInfoParam {
            return UserInfoParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<UserInfoParam?> {
            return arrayOfNulls(size)
        }
    }


}
