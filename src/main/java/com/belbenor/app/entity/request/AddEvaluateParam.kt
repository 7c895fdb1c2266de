/*
 * Request body holding an order number and a list of per-product evaluations, named for Gson and
 * made Parcelable by hand. writeToParcel and createFromParcel must use the same sequence: the
 * order string, a list presence flag, the count, then for each item a presence flag followed by
 * the item.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 支持同一个订单下多商品
 */
class AddEvaluateParam(

    @SerializedName("order_number")
    var orderNumber: String? = "",

    @SerializedName("product_evaluates")
    var productEvaluates: List<ProductEvaluateParam?>? = emptyList()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        val evaluates = productEvaluates
        if (evaluates != null) {
            // A flag of 1 marks a non-null list, so an empty list writes 1 then 0, while a null
            // list writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(evaluates.size)
            for (evaluate in evaluates) {
                if (evaluate != null) {
                    parcel.writeInt(1)
                    evaluate.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddEvaluateParam> {
        override fun createFromParcel(parcel: Parcel): AddEvaluateParam {
            val orderNumber = parcel.readString()
            var productEvaluates: ArrayList<ProductEvaluateParam?>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<ProductEvaluateParam?>(size)
                // The loop counts down; with a size of 3 it reads three flag and item pairs,
                // keeping null entries as null.
                while (size != 0) {
                    list.add(if (parcel.readInt() != 0)
                        ProductEvaluateParam.CREATOR.createFromParcel(parcel) as ProductEvaluateParam
                    else null)
                    size--
                }
                productEvaluates = list
            }
            // When the flag was 0, null is passed explicitly, so the list comes back null rather
            // than as the empty default.
            return AddEvaluateParam(orderNumber, productEvaluates)
        }

        override fun newArray(size: Int): Array<AddEvaluateParam?> {
            return arrayOfNulls(size)
        }
    }
}
