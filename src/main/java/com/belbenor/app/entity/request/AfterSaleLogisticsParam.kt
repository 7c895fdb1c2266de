/*
 * Holds the courier company id and name, a tracking number and a reference number for an
 * after-sale request, mapped to snake_case JSON keys by Gson and passed between components as a
 * Parcelable. The Parcel constructor must read the four strings in exactly the order writeToParcel
 * writes them.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AfterSaleLogisticsParam(
    @SerializedName("express_company_id") var expressCompanyId: String = "",
    @SerializedName("express_company_name") var expressCompanyName: String = "",
    @SerializedName("express_number") var expressNumber: String = "",
    @SerializedName("number") var number: String = "",
):Parcelable{
    /**
     * The fields are non-null, so writeToParcel never writes a null string; a parcel holding one
     * makes !! throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expressCompanyId)
        parcel.writeString(expressCompanyName)
        parcel.writeString(expressNumber)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterSaleLogisticsParam> {
        override fun createFromParcel(parcel: Parcel): AfterSaleLogisticsParam {
            return AfterSaleLogisticsParam(parcel)
        }

        override fun newArray(size: Int): Array<AfterSaleLogisticsParam?> {
            return arrayOfNulls(size)
        }
    }
}
