/*
 * Holds a list of SkusEntity and a list of PropertyEntity, filled by Gson and parcelled by hand.
 * Each list is written as a presence flag, then, when present, its size and each element.
 * createFromParcel reads them back in the same order into ArrayLists, or gives null when the flag
 * is 0.
 */
package com.belbenor.app.entity.response.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.product.PropertyEntity
import com.belbenor.app.entity.response.product.SkusEntity

/**
 * 购物车 -状态栏 - 实体类
 */

class CartSkusEntity(
    @SerializedName("skus")
    var skus: List<SkusEntity>? =listOf<SkusEntity>(),
    @SerializedName("properties")
    var properties: List<PropertyEntity>? = listOf<PropertyEntity>()
):Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
              skus?.let {
                      parcel.writeInt(1)
                      // For 3 SKUs this writes 1, 3 and three SkusEntity records. An empty list
                      // writes 1 then 0, and it reads back as an empty list, not null.
                      parcel.writeInt(it.size)
                      it.forEach{ bean->
                              bean.writeToParcel(parcel, 0)
                      }
              }?:parcel.writeInt(0)
                properties?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach{ bean->
                                bean.writeToParcel(parcel, 0)
                        }
                }?:parcel.writeInt(0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<CartSkusEntity> {
                override fun createFromParcel(parcel: Parcel): CartSkusEntity {
                        val skus = if (parcel.readInt()!=0){
                                arrayListOf<SkusEntity>().apply {
                                        // The size read here is the receiver of apply, so repeat
                                        // adds that many SkusEntity records read straight from the
                                        // parcel.
                                        parcel.readInt().apply { repeat(this){add(SkusEntity.CREATOR.createFromParcel(parcel)) }}
                                }
                        } else null
                        val properties = if (parcel.readInt()!=0){
                                arrayListOf<PropertyEntity>().apply {
                                        // Properties follow the SKU records, so this read only
                                        // lines up if every SkusEntity consumed exactly what it
                                        // wrote.
                                        parcel.readInt().apply { repeat(this){add(PropertyEntity.CREATOR.createFromParcel(parcel)) }}
                                }
                        } else null
                        return CartSkusEntity(skus, properties)
                }

                override fun newArray(size: Int): Array<CartSkusEntity?> {
                        return arrayOfNulls(size)
                }
        }
}
