/*
 * Mutable holder for one product's attribute selection. It keeps the data shown for the product,
 * the currently selected SKU, stock and display flags, and the two callbacks through which a
 * caller can receive a chosen SKU or a confirmed dialog with its AttributeParam.
 */
package com.belbenor.app.product.attributes

import android.app.Dialog
import com.belbenor.app.entity.request.AttributeParam
import com.belbenor.app.entity.response.product.PropertyEntity
import com.belbenor.app.entity.response.product.SkusEntity
import framework.core.common.interfaces.callback.Callback
import framework.core.common.interfaces.callback.BiCallback

/**
 * 描述：商品属性数据对象
 */
class AttributeModel {
    /**
     * 商品编号
     */
    var productNumber: String = ""

    /**
     * 商品基础属性集
     */
    var properties: List<PropertyEntity> = emptyList()

    /**
     * 商品SKU属性集
     */
    var skus: List<SkusEntity> = emptyList()

    /**
     * 选中的商品SKU对象
     */
    var selectSku: SkusEntity? = null

    /**
     * 商品库存数量
     */
    var sumStockCount: Long? = 0

    /**
     * 是否显示计数器, 默认为true
     */
    var showCounter: Boolean = true

    /**
     * 商品SKU对应的图片
     */
    var productCover: String = ""

    /**
     * Receives the Dialog together with the AttributeParam; null means no receiver has been set.
     */
    var confirmCallback: BiCallback<Dialog, AttributeParam>? = null
    var selectSkusCallback: Callback<SkusEntity>? = null

    /**
     * The output is labelled ProductAttributesModel rather than AttributeModel, so search logs for
     * that name; it also prints the whole lists and the callbacks' own toString.
     */
    override fun toString(): String {
        return "ProductAttributesModel(productNumber='$productNumber', properties=$properties, skus=$skus, " +
            "sumStockCount=$sumStockCount, showCounter=$showCounter, productCover='$productCover', selectSku=$selectSku, " +
            "confirmCallback=$confirmCallback, selectSkusCallback=$selectSkusCallback)"
    }
}
