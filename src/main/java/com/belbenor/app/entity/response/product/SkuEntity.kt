/*
 * Holds one SKU of a product as read from JSON, where @SerializedName ties each property to its
 * key, and lets it be passed between Android components as a Parcelable. writeToParcel writes the
 * 25 fields in constructor order, and CREATOR.createFromParcel reads them back by position
 * straight into the constructor. The write calls, the read calls and the parameter list must
 * therefore stay in the same order. All fields but the last are nullable and use
 * writeValue/readValue, while the non-null order number uses writeString/readString.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments. postFee,
 * seckillPrice, price and afterSaleStatus default to null, while costPrice, crossOutPrice and
 * taxFee each get a new PriceEntity.
 */
data class SkuEntity(
    //商品库存数量
    @SerializedName("count")
    var count: Long? = 0,
    //成本价
    @SerializedName("cost_price")
    var costPrice: PriceEntity? = PriceEntity(),
    //时间
    @SerializedName("created_at")
    var createdAt: Long? = 0,
    //商品原价
    @SerializedName("cross_out_price")
    var crossOutPrice: PriceEntity? = PriceEntity(),
    //sku单品的id
    @SerializedName("id")
    var id: Int? = 0,
    //是否是默认sku
    @SerializedName("is_default")
    var isDefault: Boolean? = false,
    //限制购买数量
    @SerializedName("max_pay_count")
    var maxPayCount: Long? = 0,
    //商家备注
    @SerializedName("memo")
    var memo: String? = "",
    //货号
    @SerializedName("number")
    var number: String? = "",
    //商家编码 与外键不一样，他是商家自己设置的一个自定义编码
    @SerializedName("outer_number")
    var outerNumber: String? = "",
    //邮费
    @SerializedName("post_fee")
    var postFee: PriceEntity? = null,
    //秒杀特惠金额，单独返回给前端
    @SerializedName("seckill_price")
    var seckillPrice: PriceEntity? = null,
    //商品价格
    @SerializedName("price")
    var price: PriceEntity? = null,
    //库存
    @SerializedName("sell")
    var sell: Int? = 0,
    @SerializedName("express_type")
    var expressType: Int? = 0,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("stock_count")
    var stockCount: Long? = 0,
    //关税
    @SerializedName("tax_fee")
    var taxFee: PriceEntity? = PriceEntity(),
    @SerializedName("type")
    var type: Int? = 0,
    @SerializedName("updated_at")
    var updatedAt: Long? = 0,
    //重量
    @SerializedName("weight")
    var weight: String? = "",
    //属性列表
    @SerializedName("properties")
    var properties: List<PropertyValueEntity>? = emptyList(),
    //商品信息
    @SerializedName("product")
    var productEntity: ProductEntity? = ProductEntity(),
    //售后状态
    @SerializedName("after_sale_status")
    var afterSaleStatus: Int? = null,
    //售后单单号
    @SerializedName("after_sale_order_number")
    var afterSaleOrderNumber: String = ""
) : Parcelable {
    /**
     * Each nullable field goes through writeValue, which records its type and null itself;
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue writes a null as a null marker, so a count of null comes back as null, not as
        // the constructor default 0.
        parcel.writeValue(count)
        // writeValue accepts only types Parcel knows, such as Parcelable, and throws for any other
        // type of PriceEntity.
        parcel.writeValue(costPrice)
        parcel.writeValue(createdAt)
        parcel.writeValue(crossOutPrice)
        parcel.writeValue(id)
        parcel.writeValue(isDefault)
        parcel.writeValue(maxPayCount)
        parcel.writeValue(memo)
        parcel.writeValue(number)
        parcel.writeValue(outerNumber)
        parcel.writeValue(postFee)
        parcel.writeValue(seckillPrice)
        parcel.writeValue(price)
        parcel.writeValue(sell)
        parcel.writeValue(expressType)
        parcel.writeValue(status)
        parcel.writeValue(stockCount)
        parcel.writeValue(taxFee)
        parcel.writeValue(type)
        parcel.writeValue(updatedAt)
        parcel.writeValue(weight)
        // The list is written element by element and read back as a new list, so the receiver does
        // not share it with the sender.
        parcel.writeValue(properties)
        parcel.writeValue(productEntity)
        parcel.writeValue(afterSaleStatus)
        // This is the only non-null field, so it uses writeString with no type marker, and
        // createFromParcel must read it last with readString.
        parcel.writeString(afterSaleOrderNumber)
    }

    // Returns 0 because nothing written into the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkuEntity> {
            // Type erasure means the cast to List<PropertyValueEntity>? cannot be checked at
            // runtime.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SkuEntity {
                // The app's class loader lets readValue find and rebuild app classes such as
                // PriceEntity and ProductEntity.
                val loader = SkuEntity::class.java.classLoader
                // Arguments are evaluated left to right, so each readValue takes the next value
                // that writeToParcel wrote. If a value is read out of order, its cast fails with
                // ClassCastException. readString()!! holds because the last value written is
                // always a non-null String.
                return SkuEntity(
                        parcel.readValue(loader) as Long?,
                        parcel.readValue(loader) as PriceEntity?,
                        parcel.readValue(loader) as Long?,
                        parcel.readValue(loader) as PriceEntity?,
                        parcel.readValue(loader) as Int?,
                        parcel.readValue(loader) as Boolean?,
                        parcel.readValue(loader) as Long?,
                        parcel.readValue(loader) as String?,
                        parcel.readValue(loader) as String?,
                        parcel.readValue(loader) as String?,
                        parcel.readValue(loader) as PriceEntity?,
                        parcel.readValue(loader) as PriceEntity?,
                        parcel.readValue(loader) as PriceEntity?,
                        parcel.readValue(loader) as Int?,
                        parcel.readValue(loader) as Int?,
                        parcel.readValue(loader) as Int?,
                        parcel.readValue(loader) as Long?,
                        parcel.readValue(loader) as PriceEntity?,
                        parcel.readValue(loader) as Int?,
                        parcel.readValue(loader) as Long?,
                        parcel.readValue(loader) as String?,
                        parcel.readValue(loader) as List<PropertyValueEntity>?,
                        parcel.readValue(loader) as ProductEntity?,
                        parcel.readValue(loader) as Int?,
                        parcel.readString()!!
                )
            }

            // Parcel uses this to build typed arrays of SkuEntity. Every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<SkuEntity>(size)
        }
    }
}
