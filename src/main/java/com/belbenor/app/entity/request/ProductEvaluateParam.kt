/*
 * Holds a product review request (star rating, message, anonymity, photos, product and SKU
 * numbers) for Gson serialization and Parcel transport. writeToParcel and the parcel constructor
 * must handle the fields in the same order. Nullable primitives and the photo list get a presence
 * flag, strings go through writeString, and each photo uses PhotoParam's own parceling.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductEvaluateParam(
    @SerializedName("is_anonymous")
    var isAnonymous: Boolean? = false,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("photos")
    var photos: List<PhotoParam?>? = listOf(),
    @SerializedName("product_number")
    var productNumber: String? = "",
    @SerializedName("sku_number")
    var skuNumber: String? = "",
    @SerializedName("star")
    var star: Int? = 0
) : Parcelable {
    /**
     * Reads fields in write order. The flag is read before each optional value, so skipping one
     * read would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                mutableListOf<PhotoParam?>().apply {
                    // The element count written after the list flag drives this loop. Each element
                    // has its own flag, so null photos come back as null entries.
                    repeat(parcel.readInt()) {
                        add(
                            parcel.readInt().takeIf { ii -> ii != 0 }
                                ?.let { PhotoParam.createFromParcel(parcel) }
                        )
                    }
                }
            },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            isAnonymous?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
            writeString(message)
            // For photos = [p, null] this writes 1, 2, 1, then p's fields, then 0.
            photos?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { f ->
                    f?.let {
                        writeInt(1)
                        f.writeToParcel(parcel, 0)
                    } ?: run {
                        writeInt(0)
                    }
                }
            } ?: run { writeInt(0) }
            writeString(productNumber)
            writeString(skuNumber)
            star?.let {
                writeInt(1)
                writeInt(it)
            }?: run { writeInt(0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductEvaluateParam> {
        override fun createFromParcel(parcel: Parcel): ProductEvaluateParam {
            return ProductEvaluateParam(parcel)
        }

        override fun newArray(size: Int): Array<ProductEvaluateParam?> {
            return arrayOfNulls(size)
        }
    }
}
