/*
 * Wraps a single balance value, kept as a String that defaults to "0" when the JSON key is absent.
 * It can be passed between components as a Parcelable.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BalanceEntity(
        @SerializedName("balance")
        var balance:String = "0"
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BalanceEntity> {
        override fun createFromParcel(parcel: Parcel): BalanceEntity {
            return BalanceEntity(parcel)
        }

        override fun newArray(size: Int): Array<BalanceEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back the one string that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
    }

    override fun describeContents(): Int {
        return 0
    }
}
