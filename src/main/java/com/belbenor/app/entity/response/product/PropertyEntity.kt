/*
 * Holds a property key and its list of values, and moves both through a Parcel. The key is written
 * first, then the value count, then each value through its own writeToParcel. The constructor
 * reads the parts back in that same order.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PropertyEntity(
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("values")
    var values: List<PropertyValueEntity> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<PropertyValueEntity>().apply {
            repeat(parcel.readInt()) {
                this += PropertyValueEntity.CREATOR.createFromParcel(parcel)
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // values cannot be null, so no presence flag comes before the count, and an empty list is
        // written as 0.
        parcel.writeInt(values.size)
        values.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PropertyEntity> {
        override fun createFromParcel(parcel: Parcel): PropertyEntity {
            return PropertyEntity(parcel)
        }

        override fun newArray(size: Int): Array<PropertyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
