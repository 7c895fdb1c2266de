/*
 * Holds the fields of an order request. Gson reads and writes them under the SerializedName keys,
 * and the class also travels between Android components as a Parcelable. The parcel constructor
 * reads values in exactly the order writeToParcel writes them: the address flag and value, three
 * strings, the cart id count and ids, the sku count and each sku, then the coupon flag and value.
 * Any new field must sit at the same position on both sides, or every later read shifts.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdvanceOrderParam(
    /** 非必选 收货地址 */
    @SerializedName("address_id")
    var addressId: Int? = null,
    /** 秒杀活动id */
    @SerializedName("seckill_id")
    var seckillId: String? = null,
    /** 买家实名认证id */
    @SerializedName("purchaser_real_id")
    var purchaserRealId: String? = "",
    /** 非必选 买家实名认证名字 */
    @SerializedName("purchaser_real_name")
    var purchaserRealName: String? = "",
    /** 购物车选中的商品id */
    @SerializedName("cart_ids")
    var cartIds: List<Int> = emptyList(),
    /** sku商品信息列表 */
    @SerializedName("skus")
    var skus: List<SkuParam> = emptyList(),
    /** 可用优惠券id */
    @SerializedName("user_coupon_id")
    var userCouponId: Int? = null
) : Parcelable {
    /**
     * Lists are rebuilt by reading a size and then that many entries, so cartIds [3, 7] is read as
     * 2, 3, 7. A nullable int reads its flag first, and a flag of 0 gives null without reading a
     * value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        ArrayList<SkuParam>().apply {
            repeat(parcel.readInt()) {
                // SkuParam reads its own fields from this same parcel, so its write and read must
                // use the same number of values.
                add(SkuParam.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable ints are written as a presence flag followed by the value
        val addressId = this.addressId
        // The property is copied into a local first so the null check smart-casts the var for
        // writeInt.
        if (addressId != null) {
            parcel.writeInt(1)
            parcel.writeInt(addressId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(seckillId)
        parcel.writeString(purchaserRealId)
        parcel.writeString(purchaserRealName)
        // The count goes before the ids so the reader knows how many ints to take.
        parcel.writeInt(cartIds.size)
        for (cartId in cartIds) {
            parcel.writeInt(cartId)
        }
        parcel.writeInt(skus.size)
        for (sku in skus) {
            sku.writeToParcel(parcel, 0)
        }
        // A null coupon writes only a 0 flag, matching the last read in the parcel constructor.
        val userCouponId = this.userCouponId
        if (userCouponId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userCouponId)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvanceOrderParam> {
        override fun createFromParcel(parcel: Parcel): AdvanceOrderParam {
            return AdvanceOrderParam(parcel)
        }

        override fun newArray(size: Int): Array<AdvanceOrderParam?> {
            return arrayOfNulls(size)
        }
    }
}
