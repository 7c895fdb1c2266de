/*
 * Pairs a reason id with its text, parcelled by @Parcelize, and returns the text as its IOption
 * name.
 */
package com.belbenor.app.entity.response.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.IOption
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReasonEntity(@SerializedName("id") var id: Int = 0, @SerializedName("reason") var reason: String = ""):
    Parcelable, IOption {
    override fun getOptionName(): String {
        return reason
    }
}
