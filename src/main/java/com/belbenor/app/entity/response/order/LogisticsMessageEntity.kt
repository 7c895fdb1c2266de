package com.belbenor.app.entity.response.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Message is nullable even with an empty default, since Gson can still set null from the JSON.
 */
@Parcelize
class LogisticsMessageEntity(
    @SerializedName("created_at")
    var createdAt: Long = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("updated_at")
    var updatedAt: Long = 0
) : Parcelable
