/*
 * Holds one product review as Gson reads it from JSON, with each property tied to its JSON key by
 * SerializedName, and lets the review pass between Android components as a Parcelable.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call,
 * leaving any key missing from the JSON at these defaults; Parcelize builds the parcel code from
 * these constructor properties alone.
 */
@Parcelize
data class ProductCommentEntity(
    @SerializedName("created_at")
    var createdAt: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("is_anonymous")
    var anonymous: Boolean = false,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("order_number")
    var orderNumber: String = "",
    @SerializedName("photos")
    var photos: List<PhotosEntity> = listOf(),
    @SerializedName("product_number")
    var productNumber: String = "",
    @SerializedName("properties")
    var properties: List<PropertyValueEntity> = listOf(),
    @SerializedName("sku_number")
    var skuNumber: String = "",
    @SerializedName("star")
    var star: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: Int = 0,
    @SerializedName("user_avatar")
    var userAvatar: String = "",
    @SerializedName("user_nickname")
    var userNickname: String = "",
    @SerializedName("user_number")
    var userNumber: String = ""
) : Parcelable
