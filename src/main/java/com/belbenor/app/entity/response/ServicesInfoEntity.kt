/*
 * Carries a customer-service record that Gson fills through the @SerializedName keys, and moves it
 * through an Android Parcel. Timestamps are Longs, and the contact and picture path map to phone
 * and picPath.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ServicesInfoEntity(
    @SerializedName("created_at")
    var createdAt: Long = 0,
    @SerializedName("customer_services_contact")
    var phone: String = "",
    @SerializedName("customer_services_wechat_pic_path")
    var picPath: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: Long = 0
) : Parcelable {
    /**
     * Order and read types must mirror writeToParcel: Long, String, String, Int, Long. The two
     * strings use !! because their properties are non-null.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(createdAt)
        writeString(phone)
        writeString(picPath)
        writeInt(id)
        writeLong(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicesInfoEntity> = object : Parcelable.Creator<ServicesInfoEntity> {
            override fun createFromParcel(source: Parcel): ServicesInfoEntity = ServicesInfoEntity(source)
            override fun newArray(size: Int): Array<ServicesInfoEntity?> = arrayOfNulls(size)
        }
    }
}
