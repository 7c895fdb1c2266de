/*
 * Holds an order's shipping details, read from JSON, and carries them across an Android Parcel.
 * writeToParcel and Creator.createFromParcel mirror each other field for field. Strings are
 * written as they are, nullable Ints and the message list get a leading 1/0 presence flag, and the
 * picture paths use the platform's string-list encoding. The reader finds each field only by its
 * position, so both sides must change together.
 */
package com.belbenor.app.entity.response.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OrderLogisticsEntity(
    @SerializedName("express_company_id")
    var expressCompanyId: String? = "",

    @SerializedName("express_company_name")
    var expressCompanyName: String? = "",

    @SerializedName("express_number")
    var expressNumber: String? = "",

    @SerializedName("messages")
    var messages: List<LogisticsMessageEntity?>? = listOf(),

    @SerializedName("outer_number")
    var outerNumber: String? = "",

    @SerializedName("sku_pic_path")
    var skuPicPath: List<String?>? = listOf(),

    @SerializedName("status")
    var status: Int? = 0,

    @SerializedName("total_product_count")
    var totalProductCount: Int? = 0,

    @SerializedName("total_product_weight")
    var totalProductWeight: Int? = 0
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, which the Creator reads back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expressCompanyId)
        parcel.writeString(expressCompanyName)
        parcel.writeString(expressNumber)
        // Messages are written as a flag, a count, and then a flag and body for each element.
        // Three messages with the middle one null write [1, 3, 1, <msg>, 0, 1, <msg>]; a null list
        // writes only [0].
        if (messages != null) {
            parcel.writeInt(1)
            parcel.writeInt(messages!!.size)
            messages!!.forEach { messages ->
                if (messages != null) {
                    parcel.writeInt(1)
                    messages.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(outerNumber)
        // This list has no presence flag: writeStringList stores a null list as length -1, and
        // createStringArrayList turns that back into null.
        parcel.writeStringList(skuPicPath)
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        if (totalProductCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalProductCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (totalProductWeight != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalProductWeight!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reads in the order writeToParcel wrote. Constructor arguments are evaluated left to right,
     * so their order must match the write order.
     */
    class Creator : Parcelable.Creator<OrderLogisticsEntity> {
        override fun createFromParcel(`in`: Parcel): OrderLogisticsEntity {
            return OrderLogisticsEntity(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (0.equals(`in`.readInt())) null
                else arrayListOf<LogisticsMessageEntity?>().apply {
                    // The element count is read once as the loop bound. Each pass then consumes
                    // one flag and, if the flag is non-zero, one message body.
                    for (i in 0 until `in`.readInt())
                        add(
                            if (0.equals(`in`.readInt())) null
                            else LogisticsMessageEntity.CREATOR.createFromParcel(`in`) as LogisticsMessageEntity
                        )
                },
                `in`.readString(),
                `in`.createStringArrayList(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderLogisticsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<OrderLogisticsEntity> = Creator()
    }
}
