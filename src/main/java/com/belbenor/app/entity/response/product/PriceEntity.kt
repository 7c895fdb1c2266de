package com.belbenor.app.entity.response.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One price in two currencies, kept as strings as received.
 */
@Parcelize
data class PriceEntity(
    @SerializedName(value = "jpy")
    var jpy: String ="",
    @SerializedName(value = "rmb")
    var rmb: String = ""
): Parcelable
