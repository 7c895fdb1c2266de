/*
 * Maps one photo record from JSON: id, picture path, and created and updated values held as Int.
 * @Parcelize generates its parcel code from these four constructor properties.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotosEntity(
    @SerializedName(value = "created_at")
    var createdAt: Int = 0,
    @SerializedName(value = "id")
    var id: Int = 0,
    @SerializedName(value = "pic_path")
    var picPath: String = "",
    @SerializedName(value = "updated_at")
    var updatedAt: Int = 0
): Parcelable
