/*
 * Carries an after-sale application, with order number, evidence picture paths, a reason code and
 * text, an optional sku and a type, for Gson and for Parcel transport. The parcel constructor
 * reads in the order writeToParcel writes: order number, picture list, reason, reason text, the
 * sku presence flag with the sku, then type.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AfterSaleApplyParam(
    /** 订单号 */
    @SerializedName("order_number")
    var orderNumber: String = "",
    /** 申请售后图片凭证 非必选*/
    @SerializedName("pic_paths")
    var picPaths: List<String> = emptyList(),
    /** 申请售后原因 */
    @SerializedName("reason")
    var reason: Int = -1,
    /** 申请售后原因描述 */
    @SerializedName("reason_desc")
    var reasonDesc: String = "",
    /** 商品参数 */
    @SerializedName("sku")
    var sku: Sku? = null,
    /** 售后类型 */
    @SerializedName("type")
    var type: Int = 0,
) : Parcelable {
    /**
     * The !! reads rely on writeToParcel always writing these non-nullable fields. The sku is read
     * only when its flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) Sku.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        // writeStringList pairs with createStringArrayList in the parcel constructor.
        parcel.writeStringList(picPaths)
        parcel.writeInt(reason)
        parcel.writeString(reasonDesc)
        // presence flag followed by the sku itself
        val sku = this.sku
        if (sku != null) {
            parcel.writeInt(1)
            sku.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Type comes after the sku, so Sku's read must use exactly what Sku.writeToParcel wrote,
        // or type is read from the wrong place.
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterSaleApplyParam> {
        override fun createFromParcel(parcel: Parcel): AfterSaleApplyParam {
            return AfterSaleApplyParam(parcel)
        }

        override fun newArray(size: Int): Array<AfterSaleApplyParam?> {
            return arrayOfNulls(size)
        }
    }
}
