package com.belbenor.app.entity.response.news

import com.google.gson.annotations.SerializedName

/**
 * A message about one of the user's orders.
 */
data class OrderNewsEntity(
    @SerializedName("order_number")
    var orderNumber: String? = null,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("pic_path")
    var picPath: String? = null,
    @SerializedName("created_at")
    var createdAt: Long? = null,
    @SerializedName("updated_at")
    var updatedAt: Long? = null
)
