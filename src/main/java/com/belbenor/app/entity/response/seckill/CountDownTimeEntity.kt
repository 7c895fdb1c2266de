/*
 * Carries a countdown split into day, hour, minute and second strings, each defaulting to "00",
 * through a Parcel in that fixed order.
 */
package com.belbenor.app.entity.response.seckill

import android.os.Parcel
import android.os.Parcelable

class CountDownTimeEntity(
    var day: String = "00",
    var hour: String = "00",
    var minute: String = "00",
    var second: String = "00"
) : Parcelable {
    /**
     * The non-null assertions rely on writeToParcel writing only the four non-null String
     * properties, so each read returns a string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(hour)
        parcel.writeString(minute)
        parcel.writeString(second)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountDownTimeEntity> {
        override fun createFromParcel(parcel: Parcel): CountDownTimeEntity {
            return CountDownTimeEntity(parcel)
        }

        override fun newArray(size: Int): Array<CountDownTimeEntity?> {
            return arrayOfNulls(size)
        }
    }

}
