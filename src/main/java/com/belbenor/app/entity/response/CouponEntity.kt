/*
 * Holds a user coupon decoded from JSON through Gson field names and carried between Android
 * components as a Parcelable. Writing and reading use one fixed field order, so writeToParcel and
 * the Parcel constructor must change together. couponPercentage and discountContent turn the raw
 * fields into display text, and the coupon type decides which string resource is used.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.R
import com.belbenor.app.enumerate.DiscountType

import core.util.resource.ResHelper

/**
 *   用户优惠券
 */
class CouponEntity(
        @SerializedName("begin_at")
        var beginAt: Long? = 0L,
        @SerializedName("coupon_id")
        var couponId: Int? = 0,
        @SerializedName("created_at")
        var createdAt: Long? = 0L,
        @SerializedName("deleted_at")
        var deletedAt: Long? = 0L,
        @SerializedName("end_at")
        var endAt: Long? = 0L,
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("limit")
        var limit: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("percentage")
        var percentage: Double? = 0.0,
        @SerializedName("reduce")
        var reduce: String? = "",
        @SerializedName("status")
        var status: Int? = 0,
        @SerializedName("type")
        var type: Int? = DiscountType.REDUCED_RATE.value,
        @SerializedName("updated_at")
        var updatedAt: Long? = 0L,
        @SerializedName("user_number")
        var userNumber: String? = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For each nullable number, a
     * leading int flag of 0 gives null without reading a value, and any other flag reads the value
     * that follows. This passes an explicit null, so the declared default is not applied. Strings
     * carry no flag because readString can itself return null.
     */
    constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readDouble() },
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Each nullable number is written as 1 followed by its value, or as a lone 0 when null; for
     * example, a null beginAt writes only 0. A new field must be added at the same position here
     * and in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            beginAt?.run {
                writeInt(1)
                writeLong(this)
            } ?: writeInt(0)
            couponId?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            createdAt?.run {
                writeInt(1)
                writeLong(this)
            } ?: writeInt(0)
            deletedAt?.run {
                writeInt(1)
                writeLong(this)
            } ?: writeInt(0)
            endAt?.run {
                writeInt(1)
                writeLong(this)
            } ?: writeInt(0)
            id?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            // Strings are written without a presence flag, because Parcel.writeString accepts null
            // and the reader restores it as null.
            writeString(limit)
            writeString(name)
            percentage?.run {
                writeInt(1)
                writeDouble(this)
            } ?: writeInt(0)
            writeString(reduce)
            status?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            type?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            updatedAt?.run {
                writeInt(1)
                writeLong(this)
            } ?: writeInt(0)
            writeString(userNumber)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponEntity> = object : Parcelable.Creator<CouponEntity> {
            override fun createFromParcel(source: Parcel): CouponEntity = CouponEntity(source)
            override fun newArray(size: Int): Array<CouponEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Divides the stored percentage by 10 and prints the Double: 85.0 gives "8.5" and 80.0 gives
     * "8.0". A null percentage gives "0".
     */
    val couponPercentage:String
        get() = percentage?.div(10)?.toString() ?: 0.toString()

    /**
     * Only a type equal to REDUCED_RATE formats the rate string with couponPercentage. Every other
     * type, null included, falls to the money-off text built from the limit and reduce strings.
     */
    val discountContent:String
        get(){
            return when(type){
                DiscountType.REDUCED_RATE.value -> {
                    ResHelper.getString(R.string.str_reduced_rate_coupon1, couponPercentage)
                }
                else -> {
                    ResHelper.getString(R.string.str_money_off_coupon, limit, reduce)
                }
            }
        }
}
