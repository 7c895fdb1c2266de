/*
 * Holds one logistics company parsed by Gson from the snake_case JSON keys. It is made Parcelable
 * through @Parcelize, and it supplies companyName as its IOption label.
 */
package com.belbenor.app.entity.response.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.IOption
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LogisticsCompanyEntity(
    @SerializedName("company_id")
    var companyId: String = "",
    @SerializedName("company_name")
    var companyName: String = "",
    @SerializedName("id")
    var id: Int = 0
) : IOption, Parcelable {

    /**
     * Returns companyName unchanged, so a company with no name set is labelled with an empty
     * string.
     */
    override fun getOptionName(): String {
        return companyName
    }
}
