/*
 * Holds one user record that Gson fills from JSON through the @SerializedName keys, and flattens
 * it into an Android Parcel so it can pass between components. writeToParcel and the Parcel
 * constructor share one fixed field order, and CREATOR sends unparcelling into that constructor.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names: commission_total_amount fills
 * rewardTotalAmount, role_type fills identify and invite_code fills code.
 */
data class RecommendUserEntity(
        @SerializedName("avatar")
        var avatar: String = "",
        @SerializedName("commission_total_amount")
        var rewardTotalAmount: String? = "",
        @SerializedName("real_name")
        var realname: String? = "",
        @SerializedName("invitee_count")
        var inviteeCount: Int = 0,
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("order_total_amount")
        var orderTotalAmount: String? = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("user_number")
        var userNumber: String = "",
        @SerializedName("role_type")
        var identify: String = "",
        @SerializedName("invite_code")
        var code: String = "",
        @SerializedName("level")
        var level: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendUserEntity> {
            override fun createFromParcel(source: Parcel) = RecommendUserEntity(source)

            override fun newArray(size: Int) = arrayOfNulls<RecommendUserEntity>(size)
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so moving or adding a field on
     * only one side shifts every later read. The !! calls assume the non-null String fields were
     * written non-null, as their types require.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(rewardTotalAmount)
        dest.writeString(realname)
        dest.writeInt(inviteeCount)
        dest.writeString(nickname)
        dest.writeString(orderTotalAmount)
        dest.writeString(phone)
        dest.writeString(userNumber)
        dest.writeString(identify)
        dest.writeString(code)
        dest.writeInt(level)
    }
}
