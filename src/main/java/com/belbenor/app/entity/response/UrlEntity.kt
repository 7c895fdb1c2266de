/*
 * Holds page URLs that Gson reads from JSON. Each URL is an empty string unless the response
 * supplies it, and @Parcelize writes the parcel code.
 */
package com.belbenor.app.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UrlEntity(
    @SerializedName("login_h5")
    var loginUrl: String = "",
    @SerializedName("about_us")
    var aboutUrl: String = "",
    @SerializedName("activity_introduction")
    var introductionUrl: String = "",
    @SerializedName("app_url")
    var appUrl: String = ""
) : Parcelable
