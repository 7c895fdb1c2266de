/*
 * Holds one order's details, read from JSON using the field names in @SerializedName, and flattens
 * the order into an Android Parcel so it can move between components. writeToParcel writes every
 * field in constructor order. Each nullable Int, Boolean, the address and the sku list are
 * preceded by a 1/0 presence flag. Creator.createFromParcel reads the same sequence back and
 * passes the values by position to the primary constructor. Strings carry no flag because
 * writeString encodes null itself. Nothing but the write order links the two sides, so adding,
 * removing or reordering a property means changing both in step.
 */
package com.belbenor.app.entity.response.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.entity.response.product.SkuEntity

class OrderDetailEntity(
    @SerializedName("admin_memo")
    var adminMemo: String? = "",

    @SerializedName("cancelable")
    var cancelable: Boolean? = false,

    @SerializedName("created_at")
    var createdAt: Int? = 0,

    @SerializedName("deletable")
    var deletable: Boolean? = false,

    @SerializedName("evaluate_status")
    var evaluateStatus: Int? = 0,

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("number")
    var number: String? = "",

    @SerializedName("outer_number")
    var outerNumber: String? = "",

    @SerializedName("outer_trade_number")
    var outerTradeNumber: String? = "",

    @SerializedName("post_fee")
    var postFee: String? = "",

    @SerializedName("receiver_address")
    var receiverAddress: AddressEntity? = AddressEntity(),

    @SerializedName("skus")
    var skus: List<SkuEntity?>? = listOf(),

    @SerializedName("status")
    var status: Int? = 0,

    @SerializedName("tax_fee")
    var taxFee: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("total_discount_fee")
    var totalDiscountFee: String? = "",

    @SerializedName("total_received_fee")
    var totalReceivedFee: String? = "",

    @SerializedName("total_product_count")
    var totalProductCount: Int? = 0,

    @SerializedName("total_product_fee")
    var totalProductFee: String? = "",

    @SerializedName("total_product_weight")
    var totalProductWeight: String? = "",

    @SerializedName("type")
    var type: Int? = 0,

    @SerializedName("updated_at")
    var updatedAt: Int? = 0,

    @SerializedName("user_memo")
    var userMemo: String? = "",

    @SerializedName("user_number")
    var userNumber: String? = ""
) : Parcelable {
    // Returns 0 because no field holds a file descriptor or other special object.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the wire format, and createFromParcel must read in exactly this
    // order. The flags argument is ignored, and nested objects are written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adminMemo)
        // A Boolean becomes up to two ints, a presence flag and then 1 or 0, so null, false and
        // true stay distinct: null writes [0], false writes [1, 0] and true writes [1, 1].
        if (cancelable != null) {
            parcel.writeInt(1)
            parcel.writeInt((if (cancelable!!) 1 else 0))
        } else {
            parcel.writeInt(0)
        }
        // Nullable Ints use the same flag pattern: 42 writes [1, 42], while null writes only [0],
        // so the reader must skip the value read for null.
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeInt(createdAt!!)
        } else {
            parcel.writeInt(0)
        }
        if (deletable != null) {
            parcel.writeInt(1)
            parcel.writeInt((if (deletable!!) 1 else 0))
        } else {
            parcel.writeInt(0)
        }
        if (evaluateStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(evaluateStatus!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(number)
        parcel.writeString(outerNumber)
        parcel.writeString(outerTradeNumber)
        parcel.writeString(postFee)
        // The address is written inline through its own writeToParcel rather than writeParcelable.
        // No class name goes into the parcel, so the reader must call AddressEntity.CREATOR
        // directly.
        if (receiverAddress != null) {
            parcel.writeInt(1)
            receiverAddress!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The list is written as a flag, the size, and then a flag and body for each element. Two
        // skus with the second null write [1, 2, 1, <sku>, 0]; an empty list writes [1, 0] and a
        // null list writes [0].
        if (skus != null) {
            parcel.writeInt(1)
            parcel.writeInt(skus!!.size)
            // Inside this lambda, skus names one element, not the list property.
            skus!!.forEach { skus ->
                if (skus != null) {
                    parcel.writeInt(1)
                    skus.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(taxFee)
        parcel.writeString(title)
        parcel.writeString(totalDiscountFee)
        parcel.writeString(totalReceivedFee)
        if (totalProductCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalProductCount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(totalProductFee)
        parcel.writeString(totalProductWeight)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        if (updatedAt != null) {
            parcel.writeInt(1)
            parcel.writeInt(updatedAt!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userMemo)
        parcel.writeString(userNumber)
    }

    // Rebuilds an entity by reading the parcel in the order writeToParcel wrote it. Kotlin
    // evaluates constructor arguments left to right, which keeps each read lined up with its
    // field.
    class Creator : Parcelable.Creator<OrderDetailEntity> {
        override fun createFromParcel(`in`: Parcel): OrderDetailEntity {
            return OrderDetailEntity(
                `in`.readString(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt() != 0,
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt() != 0,
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (0.equals(`in`.readInt())) null
                else AddressEntity.CREATOR.createFromParcel(`in`) as AddressEntity,
                if (0.equals(`in`.readInt())) null
                else arrayListOf<SkuEntity?>().apply {
                    // The loop bound is read once, before the loop starts. This consumes the size
                    // that writeToParcel wrote, then exactly that many flag and element pairs.
                    for (i in 0 until `in`.readInt())
                        add(
                            if (0.equals(`in`.readInt())) null
                            else SkuEntity.CREATOR.createFromParcel(`in`) as SkuEntity
                        )
                },
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                if (0.equals(`in`.readInt())) null
                else `in`.readInt(),
                `in`.readString(),
                `in`.readString()
            )
        }

        /**
         * Allocates a typed array for the framework when arrays of this type are unparceled; every
         * entry starts as null.
         */
        override fun newArray(size: Int): Array<OrderDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds the Parcelable creator through a static field named exactly CREATOR. @JvmField
    // exposes this property as that field instead of through a getter.
    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<OrderDetailEntity> = Creator()
    }
}
