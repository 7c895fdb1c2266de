package com.belbenor.app.entity.response.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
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
) : Parcelable
