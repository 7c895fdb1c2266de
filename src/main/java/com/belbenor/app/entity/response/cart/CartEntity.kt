/*
 * Holds one shopping-cart entry that Gson fills from JSON and that is parcelled by hand for
 * passing between Android components. writeToParcel and CREATOR.createFromParcel walk the nine
 * fields in the same fixed order, so a field added or moved in one must be matched in the other.
 * Every constructor parameter has a default, so the class also gets a no-argument constructor.
 */
package com.belbenor.app.entity.response.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.product.SkuEntity

/**
 * 购物车 - 实体类
 */
class CartEntity(
        @SerializedName("count")
        var count: Long? = 0,
        @SerializedName("created_at")
        var createdAt: Int? = 0,
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("is_selected")
        var isSelected: Boolean? = false,
        @SerializedName("product_number")
        var productNumber: String? = "",
        @SerializedName("sku")
        var sku: SkuEntity? = SkuEntity(),
        @SerializedName("sku_number")
        var skuNumber: String? = "",
        @SerializedName("updated_at")
        var updatedAt: Int? = 0,
        @SerializedName("app_status")
        var appStatus: Int = 0
): Parcelable {

        // Each nullable field is written as a presence flag (1/0) followed by its value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                count?.let {
                        parcel.writeInt(1)
                        parcel.writeLong(it)
                } ?: parcel.writeInt(0)
                createdAt?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                } ?: parcel.writeInt(0)
                id?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                } ?: parcel.writeInt(0)
                isSelected?.let {
                        parcel.writeInt(1)
                        // The Boolean goes as an int after its presence flag, 1 for true and 0 for
                        // false, and reading compares it with 0.
                        parcel.writeInt(if (it) 1 else 0)
                } ?: parcel.writeInt(0)
                // The strings have no flag because writeString records null itself and readString
                // returns it.
                parcel.writeString(productNumber)
                sku?.let {
                        parcel.writeInt(1)
                        // SkuEntity writes its fields inline, and its CREATOR must consume exactly
                        // that much, or every later field is misread.
                        it.writeToParcel(parcel, 0)
                } ?: parcel.writeInt(0)
                parcel.writeString(skuNumber)
                updatedAt?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                } ?: parcel.writeInt(0)
                // appStatus is non-null, so it is written bare as the last value.
                parcel.writeInt(appStatus)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<CartEntity> {
                override fun createFromParcel(parcel: Parcel): CartEntity {
                        // Arguments are evaluated left to right, so each flag read is followed
                        // directly by its value. For example, a null createdAt leaves a 0, and the
                        // next readInt is id's flag.
                        return CartEntity(
                                if (parcel.readInt() != 0) parcel.readLong() else null,
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                                parcel.readString(),
                                if (parcel.readInt() != 0) SkuEntity.CREATOR.createFromParcel(parcel) else null,
                                parcel.readString(),
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<CartEntity?> {
                        return arrayOfNulls(size)
                }
        }
}
