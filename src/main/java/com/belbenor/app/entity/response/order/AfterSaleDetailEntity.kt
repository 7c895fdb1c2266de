/*
 * Holds one after-sale record parsed from JSON by Gson, whose SerializedName keys map snake_case
 * fields onto these properties, and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a parcel stores only values and not names. The nested operates list is written as
 * a count followed by each OperateEntity's own parcel data. CREATOR rebuilds the object from that
 * stream.
 */
package com.belbenor.app.entity.response.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.OperateEntity

data class AfterSaleDetailEntity(
    @SerializedName("created_at")
    var createdAt: Long = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("number")
    var number: String = "",
    @SerializedName("operates")
    var operates: List<OperateEntity> = emptyList(),
    @SerializedName("order_number")
    var orderNumber: String = "",
    @SerializedName("outer_number")
    var outerNumber: String = "",
    @SerializedName("pic_paths")
    var picPaths: List<String> = emptyList(),
    @SerializedName("reason")
    var reason: Int = 0,
    @SerializedName("reason_content")
    var reasonContent: String = "",
    @SerializedName("reason_desc")
    var reasonDesc: String = "",
    @SerializedName("refund_fee")
    var refundFee: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("total_count")
    var totalCount: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: Int = 0,
    @SerializedName("user_number")
    var userNumber: String = "",
    @SerializedName("express_number")
    var expressNumber: String = "",
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! calls make unmarshalling
     * throw if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<OperateEntity>().apply {
            // Reads the count written by operates.size, then decodes that many entries. For
            // example, a count of 2 reads two OperateEntity payloads, and only after that comes
            // orderNumber.
            repeat(parcel.readInt()) {
                add(OperateEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    /**
     * Any field added or reordered here must be changed in the Parcel constructor too, or every
     * later read will be shifted. Nested entities are written with flags 0, and the flags passed
     * in are not forwarded.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdAt)
        parcel.writeInt(id)
        parcel.writeString(number)
        parcel.writeInt(operates.size)
        operates.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(orderNumber)
        parcel.writeString(outerNumber)
        // Pairs with createStringArrayList in the constructor, which rebuilds the list from this
        // length-prefixed form.
        parcel.writeStringList(picPaths)
        parcel.writeInt(reason)
        parcel.writeString(reasonContent)
        parcel.writeString(reasonDesc)
        parcel.writeString(refundFee)
        parcel.writeInt(status)
        parcel.writeInt(totalCount)
        parcel.writeInt(type)
        parcel.writeInt(updatedAt)
        parcel.writeString(userNumber)
        parcel.writeString(expressNumber)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to turn a parcel back into an instance. newArray
     * returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AfterSaleDetailEntity> {
        override fun createFromParcel(parcel: Parcel): AfterSaleDetailEntity {
            return AfterSaleDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<AfterSaleDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
