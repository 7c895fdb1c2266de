/*
 * Holds one property value of a product as Gson fills it from JSON, and lets it travel in an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the seven fields in the
 * same order, with each nullable number wrapped in a presence flag, so a field added or moved has
 * to change both sides together.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PropertyValueEntity (
    @SerializedName("created_at")
    var createdAt: Long? = 0,
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("pic_path")
    var picPath: String? = "",
    @SerializedName("updated_at")
    var updatedAt: Long? = 0,
    @SerializedName("value_content")
    var valueContent: String? = "",
    @SerializedName("key_content")
    var keyContent: String? = "",
    @SerializedName("product_number")
    var productNumber: String? = ""
) : Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a leading 0 flag means the
     * number was null and no value follows it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null createdAt writes only the 0 flag, while 5 writes 1 and then 5, and the
        // constructor reads those back as two values.
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdAt!!)
        } else {
            parcel.writeInt(0)
        }

        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }

        // Strings need no flag, because writeString records null itself and readString returns it.
        parcel.writeString(picPath)

        if (updatedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(valueContent)
        parcel.writeString(keyContent)
        parcel.writeString(productNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyValueEntity> {
        override fun createFromParcel(parcel: Parcel): PropertyValueEntity {
              return PropertyValueEntity(parcel)
        }

        override fun newArray(size: Int): Array<PropertyValueEntity?> {
            return arrayOfNulls(size)
        }
    }

}
