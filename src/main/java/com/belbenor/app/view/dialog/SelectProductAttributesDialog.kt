/*
 * Shows a full-screen dialog for picking a product's attributes and SKU. Callers first build an
 * AttributeModel from a ProductEntity with createAttributeModel, then pass it to show, which
 * builds the dialog and displays it. The view model reads everything, including the confirm and
 * SKU-selection callbacks, from that one model.
 */
package com.belbenor.app.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

import com.belbenor.app.databinding.DialogSelectProductAttributesBinding
import com.belbenor.app.entity.request.AttributeParam
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.product.SkusEntity
import com.belbenor.app.product.attributes.AttributeModel
import com.belbenor.app.view.dialog.base.BaseBindingDialog
import com.belbenor.app.viewmodel.dialog.SelectProductAttributesVModel

import framework.core.common.interfaces.callback.Callback
import framework.core.common.interfaces.callback.BiCallback

class SelectProductAttributesDialog(context: Context, private val attributeModel: AttributeModel) : BaseBindingDialog<DialogSelectProductAttributesBinding, SelectProductAttributesVModel>(context) {

    override fun createViewModel() = SelectProductAttributesVModel(attributeModel)

    override fun onViewAttached(model: SelectProductAttributesVModel?) {}

    /**
     * Width and height both use MATCH_PARENT so the dialog fills the window.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    companion object Factory {

        fun createAttributeModel(detail: ProductEntity, sku: SkusEntity?, binder: BiCallback<Dialog, AttributeParam>?, callback: Callback<SkusEntity>?): AttributeModel {
            // orEmpty turns null product fields into empty strings or collections, so number,
            // skus, properties and cover are never null in the model. sku, binder and callback
            // stay nullable and are stored as given.
            return AttributeModel().apply {
                productNumber = detail.number.orEmpty()
                showCounter = true
                sumStockCount = detail.sumStockCount
                skus = detail.skus.orEmpty()
                properties = detail.properties.orEmpty()
                selectSku = sku
                productCover = detail.majorPicPath.orEmpty()
                confirmCallback = binder
                selectSkusCallback = callback
            }
        }

        fun show(context: Context, model: AttributeModel) {
            SelectProductAttributesDialog(context, model).show()
        }
    }
}
