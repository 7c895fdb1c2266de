/*
 * Carries an optional coupon duplicate number under the "coupon_duplicate_number" key and parcels
 * it behind a presence flag: 1 and then the value when it is set, or only 0 when it is null.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MarketingParam(
    @SerializedName("coupon_duplicate_number")
    var couponDuplicateNumber: Int? = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarketingParam> {
        override fun createFromParcel(parcel: Parcel): MarketingParam {
            return MarketingParam(parcel)
        }

        override fun newArray(size: Int): Array<MarketingParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The flag is read first: a parcel holding 1 then 3 yields 3, and one holding 0 yields null
     * with no second read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying to a local lets the null check smart-cast the mutable property.
        val value = couponDuplicateNumber
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
