/*
 * OrderEntity holds one order whose fields Gson fills from the JSON keys named in @SerializedName,
 * and it passes that order between Android components as a Parcelable. writeToParcel writes every
 * field in one fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, so the two must always change together. Nested SkuEntity values and the receiver
 * address are written and read by their own writeToParcel and CREATOR. Nullable strings go
 * straight through writeString, which records null itself. Other nullable values are wrapped in a
 * presence flag.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.product.SkuEntity

/**
 * Every property is a var with a default except receiverAddressEntity, so any direct construction
 * must supply an address. The non-null fields at the end (number, totalProductWeight,
 * afterSaleCloseTime, orderStatus) are the ones the parcel code writes without a flag.
 */
data class OrderEntity(
    @SerializedName("admin_memo")
    var adminMemo: String? = "",
    @SerializedName("cancelable")
    var cancelable: Boolean? = false,
    @SerializedName("created_at")
    var createdAt: Long? = 0,
    @SerializedName("deletable")
    var deletable: Boolean? = false,
    @SerializedName("end_time")
    var endTime: Long? = 0,
    @SerializedName("evaluate_status")
    var evaluateStatus: Int? = 0,
    @SerializedName("express_time")
    var expressTime: Long? = 0,
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("is_split")
    var isSplit: Boolean? = false,
    @SerializedName("number")
    var number: String = "",
    @SerializedName("outer_number")
    var outerNumber: String? = "",
    @SerializedName("outer_trade_number")
    var outerTradeNumber: String? = "",
    @SerializedName("pay_time")
    var payTime: Long? = 0,
    @SerializedName("post_fee")
    var postFee: String? = "",
    @SerializedName("remain_payment_time")
    var remainPaymentTime: Long? = 0,
    @SerializedName("skus")
    var skus: List<SkuEntity>? = emptyList(),
    @SerializedName("sku")
    var sku: SkuEntity? = null,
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
    @SerializedName("type")
    var type: Int? = 0,
    @SerializedName("updated_at")
    var updatedAt: Long? = 0,
    @SerializedName("user_memo")
    var userMemo: String? = "",
    @SerializedName("user_number")
    var userNumber: String? = "",
    @SerializedName("receiver_address")
    var receiverAddressEntity: AddressEntity,
    @SerializedName("total_product_weight")
    var totalProductWeight: String = "0",
    @SerializedName("after_sale_close_time")
    var afterSaleCloseTime: Long = 0,
    @SerializedName("order_status")
    var orderStatus: Int = 0
) : Parcelable {
    // Returning 0 means the flattened contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adminMemo)
        // The property is copied to a local first because Kotlin cannot smart-cast a mutable
        // property to non-null. Its value could change between the null check and the write.
        val cancelable = this.cancelable
        if (cancelable != null) {
            parcel.writeInt(1)
            // A Boolean is stored as an int after the presence flag, so a present false becomes
            // the two ints 1, 0. The reader turns it back with != 0.
            parcel.writeInt(if (cancelable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val createdAt = this.createdAt
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        } else {
            parcel.writeInt(0)
        }
        val deletable = this.deletable
        if (deletable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (deletable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val endTime = this.endTime
        if (endTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        } else {
            parcel.writeInt(0)
        }
        val evaluateStatus = this.evaluateStatus
        if (evaluateStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(evaluateStatus)
        } else {
            parcel.writeInt(0)
        }
        val expressTime = this.expressTime
        if (expressTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(expressTime)
        } else {
            parcel.writeInt(0)
        }
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        val isSplit = this.isSplit
        if (isSplit != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSplit) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // number is a non-null String and has no presence flag. The reader's !! relies on this
        // writer never storing null here.
        parcel.writeString(number)
        parcel.writeString(outerNumber)
        parcel.writeString(outerTradeNumber)
        val payTime = this.payTime
        if (payTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(payTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(postFee)
        val remainPaymentTime = this.remainPaymentTime
        if (remainPaymentTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(remainPaymentTime)
        } else {
            parcel.writeInt(0)
        }
        val skus = this.skus
        if (skus != null) {
            parcel.writeInt(1)
            // The list is written as the flag, then the size, then each element in order. For
            // example, two skus produce 1, 2, then the data of sku 0 and then sku 1. An empty list
            // writes 1, 0 and reads back as an empty ArrayList, which stays distinct from null.
            parcel.writeInt(skus.size)
            for (entity in skus) {
                // Each element writes itself with flags 0 rather than the flags this method
                // received.
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val sku = this.sku
        if (sku != null) {
            parcel.writeInt(1)
            sku.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val status = this.status
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(taxFee)
        parcel.writeString(title)
        parcel.writeString(totalDiscountFee)
        parcel.writeString(totalReceivedFee)
        val totalProductCount = this.totalProductCount
        if (totalProductCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalProductCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(totalProductFee)
        val type = this.type
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
        val updatedAt = this.updatedAt
        if (updatedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userMemo)
        parcel.writeString(userNumber)
        // The address is non-null, so no flag precedes it. The reader calls AddressEntity.CREATOR
        // unconditionally at this same position, so both sides must keep the address at this
        // point.
        receiverAddressEntity.writeToParcel(parcel, 0)
        parcel.writeString(totalProductWeight)
        // afterSaleCloseTime is written as a raw long and orderStatus as a raw int, matching the
        // reader's readLong and readInt with no flag checks.
        parcel.writeLong(afterSaleCloseTime)
        parcel.writeInt(orderStatus)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderEntity> {
            override fun createFromParcel(parcel: Parcel): OrderEntity {
                // Kotlin evaluates named arguments in the order they are written. The parcel reads
                // therefore happen top to bottom and must mirror writeToParcel exactly. Moving one
                // argument would shift every later read onto the wrong bytes.
                return OrderEntity(
                    adminMemo = parcel.readString(),
                    cancelable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    createdAt = if (parcel.readInt() != 0) parcel.readLong() else null,
                    deletable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    endTime = if (parcel.readInt() != 0) parcel.readLong() else null,
                    evaluateStatus = if (parcel.readInt() != 0) parcel.readInt() else null,
                    expressTime = if (parcel.readInt() != 0) parcel.readLong() else null,
                    id = if (parcel.readInt() != 0) parcel.readInt() else null,
                    isSplit = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    number = parcel.readString()!!,
                    outerNumber = parcel.readString(),
                    outerTradeNumber = parcel.readString(),
                    payTime = if (parcel.readInt() != 0) parcel.readLong() else null,
                    postFee = parcel.readString(),
                    remainPaymentTime = if (parcel.readInt() != 0) parcel.readLong() else null,
                    skus = if (parcel.readInt() != 0) {
                        // The size follows the presence flag and presizes the list. repeat then
                        // reads exactly that many SkuEntity records, which leaves the parcel
                        // positioned at the flag for sku.
                        val count = parcel.readInt()
                        ArrayList<SkuEntity>(count).apply {
                            repeat(count) {
                                add(SkuEntity.CREATOR.createFromParcel(parcel) as SkuEntity)
                            }
                        }
                    } else null,
                    sku = if (parcel.readInt() != 0) SkuEntity.CREATOR.createFromParcel(parcel) as SkuEntity else null,
                    status = if (parcel.readInt() != 0) parcel.readInt() else null,
                    taxFee = parcel.readString(),
                    title = parcel.readString(),
                    totalDiscountFee = parcel.readString(),
                    totalReceivedFee = parcel.readString(),
                    totalProductCount = if (parcel.readInt() != 0) parcel.readInt() else null,
                    totalProductFee = parcel.readString(),
                    type = if (parcel.readInt() != 0) parcel.readInt() else null,
                    updatedAt = if (parcel.readInt() != 0) parcel.readLong() else null,
                    userMemo = parcel.readString(),
                    userNumber = parcel.readString(),
                    receiverAddressEntity = AddressEntity.CREATOR.createFromParcel(parcel) as AddressEntity,
                    totalProductWeight = parcel.readString()!!,
                    afterSaleCloseTime = parcel.readLong(),
                    orderStatus = parcel.readInt(),
                )
            }

            // Parcel uses this for typed arrays. The result has the requested length with every
            // slot null, and a size of 0 gives an empty array.
            override fun newArray(size: Int): Array<OrderEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
