package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user (login, register and profile answers) and the author of a post.
 */
data class UserEntity(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("token")
        var token: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("real_name")
        var realName: String = "",
        @SerializedName("birthday")
        var birthday: String? = null,
        @SerializedName("sex")
        var sex: Int = 0,
        @SerializedName("avatar")
        var avatar: String = "",
        @SerializedName("user_number")
        var number: String = "",
        @SerializedName("level")
        var level: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserEntity> {
            override fun createFromParcel(source: Parcel) = UserEntity(source)

            override fun newArray(size: Int) = arrayOfNulls<UserEntity>(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString(),
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(token)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(nickname)
        dest.writeString(realName)
        dest.writeString(birthday)
        dest.writeInt(sex)
        dest.writeString(avatar)
        dest.writeString(number)
        dest.writeInt(level)
    }
}
