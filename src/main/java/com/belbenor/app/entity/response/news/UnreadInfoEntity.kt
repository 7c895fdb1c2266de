package com.belbenor.app.entity.response.news

import com.google.gson.annotations.SerializedName

/**
 * Unread message counts.
 */
data class UnreadInfoEntity(
    @SerializedName("system_unread_count")
    var systemUnreadCount: Int = 0,
    @SerializedName("order_unread_count")
    var orderUnreadCount: Int = 0
)
