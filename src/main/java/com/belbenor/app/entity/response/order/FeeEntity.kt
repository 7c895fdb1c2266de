/*
 * Holds an order's fee breakdown from JSON, with every amount and the exchange rate kept as a
 * nullable string, and makes it Parcelable. The Parcel constructor reads the eight strings in the
 * same order writeToParcel writes them. Because readString and writeString both carry null, a
 * missing fee survives the round trip as null instead of failing. Unlike AfterSaleDetailEntity,
 * this is a plain class, so there is no generated equals or copy.
 */
package com.belbenor.app.entity.response.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FeeEntity(
    @SerializedName("coupon_discount_fee")
    var couponDiscountFee: String?= "",
    @SerializedName("post_fee")
    var postFee:String? ="",
    @SerializedName("rmb_to_jpy_rate")
    var rmbToJpyRate:String?="",
    @SerializedName("tax_fee")
    var taxFee:String?="",
    @SerializedName("total_discount_fee")
    var totalDiscountFee: String?="",
    @SerializedName("total_discount_product_fee")
    var totalDiscountProductFee: String?="",
    @SerializedName("total_received_fee")
    var totalReceivedFee: String? = "",
    @SerializedName("total_product_fee")
    var totalProductFee:String?=""
): Parcelable{
    /**
     * Reads the strings by position, so this order must stay matched to writeToParcel. Null
     * results are accepted, since every property is nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ){

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keeps the declaration order: couponDiscountFee comes first and totalProductFee comes last,
     * which the constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeString(couponDiscountFee)
           parcel.writeString(postFee)
           parcel.writeString(rmbToJpyRate)
           parcel.writeString(taxFee)
           parcel.writeString(totalDiscountFee)
           parcel.writeString(totalDiscountProductFee)
           parcel.writeString(totalReceivedFee)
           parcel.writeString(totalProductFee)
    }

    /**
     * Android uses this companion to rebuild instances. newArray returns an array of nulls that
     * callers fill in.
     */
    companion object CREATOR : Parcelable.Creator<FeeEntity> {
        override fun createFromParcel(parcel: Parcel): FeeEntity {
            return FeeEntity(parcel)
        }

        override fun newArray(size: Int): Array<FeeEntity?> {
            return arrayOfNulls(size)
        }
    }

}
