/*
 * Holds a pre-order summary read from JSON through Gson names: fees as strings, line items,
 * purchaser details, weight, an optional address and a first-purchase flag. It is passed between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Nested SkuEntity and AddressEntity values are handled by their own parcel code, with a count
 * before the list and a presence flag before the address.
 */
package com.belbenor.app.entity.response.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.entity.response.product.SkuEntity

class PreOrderEntity(
    @SerializedName(value = "post_fee")
    var postFee: String? = "",
    @SerializedName(value = "tax_fee")
    var taxFee: String? = "",
    @SerializedName(value = "total_discount_fee")
    var totalDiscountFee: String? = "",
    @SerializedName(value = "total_received_fee")
    var totalReceivedFee: String? = "",
    @SerializedName(value = "total_product_fee")
    var totalProductFee: String? = "",
    @SerializedName(value = "skus")
    var skus: List<SkuEntity> = emptyList(),
    @SerializedName(value = "purchaser_real_name")
    var purchaserRealName: String? = "",
    @SerializedName(value = "purchaser_real_id")
    var purchaserRealId: String? = "",
    @SerializedName(value = "total_product_weight")
    var totalProductWeight: String? = "",
    @SerializedName(value = "address")
    var address: AddressEntity? = null,
    @SerializedName(value = "is_first_buy")
    var isFirstBuy: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read in createFromParcel at the same position; changing the
     * order on one side only would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(postFee)
        dest.writeString(taxFee)
        dest.writeString(totalDiscountFee)
        dest.writeString(totalReceivedFee)
        dest.writeString(totalProductFee)
        // The count goes first so the reader knows how many sku blocks follow; for two skus the
        // parcel holds 2, then the two sku records back to back.
        dest.writeInt(skus.size)
        skus.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeString(purchaserRealName)
        dest.writeString(purchaserRealId)
        dest.writeString(totalProductWeight)

        // A 1 or 0 marker comes before the address, and the reader only calls
        // AddressEntity.createFromParcel after reading a non-zero marker.
        if (address != null)
        {
            dest.writeInt(1)
            address?.writeToParcel(dest, 0)
        }
        else
            dest.writeInt(0)
        // The Boolean is stored as an int, 1 for true and 0 for false, and read back as true for
        // any non-zero value.
        dest.writeInt(if (isFirstBuy) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PreOrderEntity> {
        override fun createFromParcel(parcel: Parcel): PreOrderEntity {
            with(parcel) {
                // readString returns null for a string written as null, so null fees come back as
                // null.
                val postFee = readString()
                val taxFee = readString()
                val totalDiscountFee = readString()
                val totalReceivedFee = readString()
                val totalProductFee = readString()
                val skus = mutableListOf<SkuEntity>()
                val skusSize = readInt()
                repeat(skusSize) {
                    skus.add(SkuEntity.CREATOR.createFromParcel(parcel))
                }
                val purchaserRealName = readString()
                val purchaserRealId = readString()
                val totalProductWeight = readString()
                val address = if (readInt() != 0) AddressEntity.createFromParcel(parcel) else null
                val isFirstBuy = readInt() != 0
                return PreOrderEntity(
                    postFee,
                    taxFee,
                    totalDiscountFee,
                    totalReceivedFee,
                    totalProductFee,
                    skus,
                    purchaserRealName,
                    purchaserRealId,
                    totalProductWeight,
                    address,
                    isFirstBuy
                )
            }
        }

        override fun newArray(size: Int): Array<PreOrderEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "PreOrderEntity(postFee=$postFee, taxFee=$taxFee, totalDiscountFee=$totalDiscountFee, total_received_fee=$totalReceivedFee, totalProductFee=$totalProductFee, skus=$skus, purchaserRealName=$purchaserRealName, purchaserRealId=$purchaserRealId, totalProductWeight=$totalProductWeight, address=$address)"
    }
}
