/*
 * Models one evaluation record: order and product identifiers, SKU, level and star values,
 * timestamps, reviewer details, photos, properties and a phone string. Gson fills it from the keys
 * shown, and the class is Parcelable. It is a plain class, so it has no generated equals or copy.
 * The Parcel constructor passes eighteen values positionally, in exactly the order writeToParcel
 * writes them. Reordering a field, adding one or changing its type on only one side shifts every
 * later read.
 */
package com.belbenor.app.entity.response.evaluate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.PhotoEntity
import com.belbenor.app.entity.response.product.PropertyValueEntity

class EvaluateEntity(
    @SerializedName("created_at")
    var createdAt: Long = 0,
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("is_anonymous")
    var isAnonymous: Boolean? = false,
    @SerializedName("level")
    var level: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("order_number")
    var orderNumber: String? = "",
    @SerializedName("product_major_pic_path")
    var productPic: String = "",
    @SerializedName("product_name")
    var productName: String = "",
    @SerializedName("product_number")
    var productNumber: String? = "",
    @SerializedName("sku_number")
    var skuNumber: String? = "",
    @SerializedName("star")
    var star: Int? = 0,
    @SerializedName("updated_at")
    var updatedAt: Long = 0,
    @SerializedName("user_avatar")
    var userAvatar: String? = "",
    @SerializedName("user_nickname")
    var userNickname: String? = "",
    @SerializedName("user_number")
    var userNumber: String? = "",
    @SerializedName("photos")
    var photos: List<PhotoEntity> = emptyList(),
    @SerializedName("properties")
    var properties: List<PropertyValueEntity> = emptyList(),
    @SerializedName("phone")
    var phone: String
) : Parcelable {
    /**
     * productPic, productName and phone are non-null types, so they are read with !!. A null
     * string in one of those slots throws instead of producing an object. isAnonymous takes two
     * ints, a presence flag and then 1 or 0: true is written as 1,1, false as 1,0 and null as 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { PhotoEntity.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { PropertyValueEntity.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    /**
     * Two longs bracket the ints and strings: createdAt is written first, and updatedAt comes
     * right after the star value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdAt)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        // A nullable Boolean needs both a flag and a value. Without the flag, false and null could
        // not be told apart.
        if (isAnonymous != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isAnonymous!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
        parcel.writeString(orderNumber)
        parcel.writeString(productPic)
        parcel.writeString(productName)
        parcel.writeString(productNumber)
        parcel.writeString(skuNumber)
        // star follows the same flag-then-value pattern as id and level.
        if (star != null) {
            parcel.writeInt(1)
            parcel.writeInt(star!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(updatedAt)
        parcel.writeString(userAvatar)
        parcel.writeString(userNickname)
        parcel.writeString(userNumber)
        // Each list is written as its size followed by the bare entries
        parcel.writeInt(photos.size)
        for (entity in photos) {
            entity.writeToParcel(parcel, 0)
        }
        // Each size must equal the number of entries written after it. Otherwise the property
        // list, and then phone, would be read from the wrong position.
        parcel.writeInt(properties.size)
        for (entity in properties) {
            entity.writeToParcel(parcel, 0)
        }
        // phone is written last, so it is read last, after all property entries are used up.
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateEntity> {
        override fun createFromParcel(parcel: Parcel): EvaluateEntity {
            return EvaluateEntity(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
