/*
 * Describes a seckill offer with its time window, limit, stock counts, sold count, link and the
 * product on offer, filled by Gson from JSON and passed around as a Parcelable. writeToParcel
 * writes the nine fields in declaration order, and the Parcel constructor reads them in that same
 * order, so both must change together. Each nullable number gets an int flag in front, strings are
 * written as they are, and the product is nested in the middle of the stream.
 */
package com.belbenor.app.entity.response.seckill

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.product.ProductEntity

class SeckillEntity(
    @SerializedName("begin_at")
    var beginAt: Long? = 0,
    @SerializedName("end_at")
    var endAt: Long? = 0,
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("limit")
    var limit: Int? = 0,
    @SerializedName("product")
    var product: ProductEntity = ProductEntity(),
    @SerializedName("seckill_stock")
    var seckillStock: Long? = 0,
    @SerializedName("seckill_total_stock")
    var seckillTotalStock: Long? = 0,
    @SerializedName("sold_count")
    var soldCount: Long? = 0,
    @SerializedName("url")
    var url: String = ""
) : Parcelable {
    /**
     * A 0 flag yields null for that field, not the property default; for example a null limit
     * comes back as null after the round trip, not 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ProductEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (beginAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(beginAt!!)
        } else {
            parcel.writeInt(0)
        }
        if (endAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(endAt!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        if (limit != null) {
            parcel.writeInt(1)
            parcel.writeInt(limit!!)
        } else {
            parcel.writeInt(0)
        }
        product.writeToParcel(parcel, 0)
        if (seckillStock != null) {
            parcel.writeInt(1)
            parcel.writeLong(seckillStock!!)
        } else {
            parcel.writeInt(0)
        }
        if (seckillTotalStock != null) {
            parcel.writeInt(1)
            parcel.writeLong(seckillTotalStock!!)
        } else {
            parcel.writeInt(0)
        }

        if (soldCount != null) {
            parcel.writeInt(1)
            parcel.writeLong(soldCount!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeckillEntity> {
        override fun createFromParcel(parcel: Parcel): SeckillEntity {
            return SeckillEntity(parcel)
        }

        override fun newArray(size: Int): Array<SeckillEntity?> {
            return arrayOfNulls(size)
        }
    }


}
