/*
 * Pairs a SKU with the property ids that select it and carries both through a Parcel.
 * writeToParcel writes the optional id, then the list, then the nested SkuEntity, in the order the
 * Parcel constructor reads them back.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SkusEntity(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("property_ids")
    var propertyIds: MutableList<Int> = mutableListOf(),
    @SerializedName("sku")
    var sku: SkuEntity = SkuEntity()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableListOf<Int>().apply {
            // The count written first tells how many ints follow; for ids [3, 8] the parcel holds
            // 2, 3, 8.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        SkuEntity.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0) //if id==null, write 0
        }
        val size = this.propertyIds.size
        parcel.writeInt(size)
        this.propertyIds.forEach {
            parcel.writeInt(it)
        }
        // The nested SKU is written last, so SkuEntity.CREATOR reads it from the same position.
        sku.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkusEntity> {
        override fun createFromParcel(parcel: Parcel): SkusEntity {
            return SkusEntity(parcel)
        }

        override fun newArray(size: Int): Array<SkusEntity?> {
            return arrayOfNulls(size)
        }
    }

}
