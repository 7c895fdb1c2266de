/*
 * Bundles an optional address id, an optional MarketingParam and an optional list of SkuParam,
 * each mapped to a Gson key. It is a plain class rather than a data class, so it gets no generated
 * equals or copy. When parcelled, a presence flag precedes each nullable part, and the Parcel
 * constructor together with readSkus consumes that same sequence in the same order.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FeeParam(
    @SerializedName("address_id")
    var addressId: Int? = 0,
    @SerializedName("marketing")
    var marketing: MarketingParam? = MarketingParam(),
    @SerializedName("skus")
    var skus: List<SkuParam>? = listOf(),
    ) : Parcelable {
    /**
     * Each argument reads its flag first, and the readInt in the condition runs before the one in
     * the branch, so for addressId 5 the parcel holds 1, 5 and yields 5, while a lone 0 yields
     * null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) MarketingParam.CREATOR.createFromParcel(parcel) else null,
        readSkus(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        val addressId = addressId
        if (addressId != null) {
            parcel.writeInt(1)
            parcel.writeInt(addressId)
        } else {
            parcel.writeInt(0)
        }
        val marketing = marketing
        if (marketing != null) {
            parcel.writeInt(1)
            marketing.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val skus = skus
        if (skus != null) {
            parcel.writeInt(1)
            // The element count precedes the elements so that readSkus can size its list and knows
            // when to stop.
            parcel.writeInt(skus.size)
            // Each element gets its own flag, so a two-element list writes 1, 2, then a 1 followed
            // by each element's own data, twice.
            for (sku in skus as List<SkuParam?>) {
                if (sku != null) {
                    parcel.writeInt(1)
                    sku.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeParam> {
        override fun createFromParcel(parcel: Parcel): FeeParam {
            return FeeParam(parcel)
        }

        override fun newArray(size: Int): Array<FeeParam?> {
            return arrayOfNulls(size)
        }

        @Suppress("UNCHECKED_CAST")
        private fun readSkus(parcel: Parcel): List<SkuParam>? {
            if (parcel.readInt() == 0) {
                return null
            }
            var size = parcel.readInt()
            val list = ArrayList<SkuParam?>(size)
            while (size != 0) {
                list.add(if (parcel.readInt() != 0) SkuParam.CREATOR.createFromParcel(parcel) else null)
                size--
            }
            return list as List<SkuParam>
        }
    }
}
