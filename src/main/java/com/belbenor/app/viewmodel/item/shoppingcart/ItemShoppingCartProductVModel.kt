/*
 * Backs one product row in the shopping cart: it shows the cart entry's prices and quantity and
 * lets the user pick another SKU. The constructor loads the entry into the observable fields and
 * the embedded counter, and once the view attaches the counter is bound to the row's header.
 * Tapping change-property fetches the product's SKUs and opens an attribute dialog. On confirm the
 * new SKU and count are sent to the server, then the local entry is rewritten and, if the row is
 * selected, fees are requested again. The cart entry is mutated in place and returned by
 * getFinalCartEntity.
 */
package com.belbenor.app.viewmodel.item.shoppingcart

import android.app.Dialog
import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemShoppingCartProductBinding
import com.belbenor.app.entity.request.AttributeParam
import com.belbenor.app.entity.request.CartParam
import com.belbenor.app.entity.request.SkuParam
import com.belbenor.app.entity.response.cart.CartEntity
import com.belbenor.app.entity.response.cart.CartSkusEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.entity.response.product.SkusEntity
import com.belbenor.app.enumerate.CartChannelType
import com.belbenor.app.helper.SkuSelector
import com.belbenor.app.product.attributes.AttributeModel
import com.belbenor.app.module.impl.CartModuleImpl
import com.belbenor.app.view.dialog.ConfirmDialog
import com.belbenor.app.view.dialog.SelectProductAttributesDialog
import com.belbenor.app.viewmodel.item.common.ItemCounterVModel

import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import framework.core.common.interfaces.callback.BiCallback
import framework.core.common.interfaces.callback.Callback3

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ui.helper.ProgressDialogHelper

class ItemShoppingCartProductVModel(channelTypes: CartChannelType, cartEntity: CartEntity) :
        ItemBaseShoppingCartVModel<BindingView<ItemShoppingCartProductBinding>>(channelTypes, cartEntity),
        DiffComparable<CartEntity> {
    /**
     * Invoked with this row when its select control is tapped.
     */
    var selectCallback: Callback<ItemShoppingCartProductVModel>? = null
    /**
     * Handed to the counter only in bindCounter, so it must be set before the view attaches;
     * assigning it later does not reach the counter.
     */
    var countChangeCallback: Callback3<String, String, ItemCounterVModel>? = null
    /**
     * Called after a SKU change, and only while this row is selected, with this row's channel.
     */
    var chargesProductFeeCallback: BiCallback<CartChannelType, ItemShoppingCartProductVModel>? = null
    var jpyPrice: ObservableField<String> = ObservableField()
    var price: ObservableField<String> = ObservableField()
    var itemCounterVModel = ItemCounterVModel()
    /**
     * SKU selection built from the entry's current SKU, rebuilt each time the attribute dialog
     * opens; newProductAttributesModel dereferences it, so it must be assigned first.
     */
    private var selectSkus: SkusEntity? = null

    /**
     * Placed after the field initializers because initCartInfo writes price, jpyPrice and
     * itemCounterVModel, which would still be unset if this block came before them.
     */
    init {
        initCartInfo(cartEntity)
    }

    private fun bindCounter() {
        itemCounterVModel.countChangeCallback = countChangeCallback
        ViewModelBinder.bind(view.binding.header, this, itemCounterVModel)
    }

    override val emptyPropertyHint: String? get() = null

    /**
     * Fetches the product's SKUs on the IO scheduler and shows a loading dialog while it waits. It
     * opens the attribute dialog on the main thread with the result, and the subscription is tied
     * to the lifecycle and the composite disposable.
     */
    private fun getCartSkus() {
        CartModuleImpl.getInstance().getCartSkus2(cartEntity.productNumber!!)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .map {
                    // A null result is dropped by the next filter, so no dialog opens and the
                    // chain just completes.
                    it.result
                }
                .compose(RxFilters.filterNotNull())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showAttributesDialog(it) }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getCartSkus--"))
                .addTo(compositeDisposable)
    }

    /**
     * The dialog hides its counter because the quantity stays on the row's own counter, and the
     * confirm callback decides the count.
     */
    private fun newProductAttributesModel(it: CartSkusEntity): AttributeModel {
        val attributeModel = AttributeModel()
        attributeModel.productNumber = cartEntity.productNumber ?: ""
        attributeModel.showCounter = false
        attributeModel.sumStockCount = selectSkus!!.sku.stockCount
        attributeModel.skus = it.skus ?: listOf()
        attributeModel.properties = it.properties ?: listOf()
        attributeModel.selectSku = selectSkus
        attributeModel.productCover = productCover.get() ?: ""
        attributeModel.confirmCallback = actionChangeSkuConfirm()
        return attributeModel
    }

    private fun showAttributesDialog(it: CartSkusEntity) {
        if (it.skus.isNullOrEmpty()) return
        // Must run before newProductAttributesModel, which reads selectSkus for the stock count
        // and the preselected SKU.
        selectSkus = SkuSelector.buildSkusEntity(cartEntity.sku!!, it.skus ?: listOf())
        val attributeModel = newProductAttributesModel(it)
        SelectProductAttributesDialog(
                context,
                attributeModel
        ).show()
    }

    /**
     * Keeps the row's current count unless the chosen SKU has less stock. Example: count 5 and a
     * new SKU with stock 3 gives the under-stock prompt, and confirming it saves a count of 3.
     */
    private fun actionChangeSkuConfirm(): BiCallback<Dialog, AttributeParam> {
        return BiCallback { propertiesDialog, attribute ->
            with(attribute.sku!!) {
                if (stockCount!! < itemCounterVModel.countNumber) {
                    showUnderStockDialog(stockCount!!, propertiesDialog, this)
                } else {
                    updateCartItemSku(propertiesDialog, itemCounterVModel.countNumber, this)
                }
            }
        }
    }

    private fun showUnderStockDialog(stockCount: Long, propertiesDialog: Dialog, sku: SkuEntity) {
        val hint = getStringFormatArgs(
                R.string.str_change_sku_understock,
                stockCount.toString(), stockCount.toString()
        )
        // No left action is given, so declining saves nothing and leaves the attribute dialog
        // open.
        ConfirmDialog(context, hint, leftCall = null, rightCall = Callback {
            updateCartItemSku(propertiesDialog, stockCount, sku)
        })
                .show()

    }

    /**
     * Applies a change the server accepted: the entry, the counter and the prices are refreshed,
     * and fees are requested only when the row is selected.
     */
    private fun updateCartItemSku(count: Long, it: SkuEntity) {
        cartEntity.sku = it
        cartEntity.count = count
        cartEntity.skuNumber = it.number
        itemCounterVModel.updateCounter(count.toString())
        initCartInfo(cartEntity)
        if (selectHelper.isSelected) {
            chargesProductFeeCallback?.call(channelTypes, this)
        }
    }

    /**
     * Sends the count and SKU with the entry's id and product number. Local state and the
     * attribute dialog change only after the server emits, so a failed call leaves the row as it
     * was.
     */
    private fun updateCartItemSku(propertiesDialog: Dialog, count: Long, sku: SkuEntity) {
        val cartParam = CartParam()
        cartParam.count = count
        cartParam.productNumber = cartEntity.productNumber
        cartParam.id = cartEntity.id
        cartParam.skuNumber = sku.number
        CartModuleImpl.getInstance().updateCartItemAgain(cartParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    updateCartItemSku(count, sku)
                    propertiesDialog.dismiss()
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--updateCartItemSku--"))
                .addTo(compositeDisposable)
    }

    override fun getItemLayoutId(): Int = R.layout.item_shopping_cart_product


    /**
     * Copies the counter's count and the cover image into the entry and returns that same
     * instance.
     */
    fun getFinalCartEntity(): CartEntity {
        cartEntity.count = itemCounterVModel.countNumber
        cartEntity.sku?.productEntity?.majorPicPath = productCover.get()
        return cartEntity
    }

    /**
     * An entry without a SKU number yields an empty number.
     */
    fun getSkuParam(): SkuParam {
        return SkuParam(itemCounterVModel.countNumber
                , number = cartEntity.skuNumber ?: "")
    }

    /**
     * Prices are updated only when the SKU has a price; otherwise they keep their earlier values.
     * Counter cap: maxPayCount 3 gives 3, while maxPayCount 0 or null with stock 8 gives 8. If
     * both are null, the cap is left unchanged.
     */
    override fun initCartInfo(cartEntity: CartEntity) {
        super.initCartInfo(cartEntity)
        cartEntity.sku?.price?.let {
            price.set(it.rmb)
            jpyPrice.set(it.jpy)
        }
        itemCounterVModel.count.set(cartEntity.count.toString())
        // Without a purchase limit the stock count caps the counter
        cartEntity.sku?.run {
            (maxPayCount ?: 0L).takeIf { it != 0L } ?: (stockCount ?: cartEntity.sku?.stockCount)
        }?.let { itemCounterVModel.updateMaxCount(it) }
    }

    fun actionSelect(): View.OnClickListener {
        return View.OnClickListener {
            selectCallback?.call(this@ItemShoppingCartProductVModel)
        }
    }

    fun actionChangeProperty(): View.OnClickListener {
        // Each tap starts a new SKU fetch.
        return View.OnClickListener { getCartSkus() }
    }

    override fun getDiffCompareObject(): CartEntity {
        return cartEntity
    }

    override fun isDataEquals(t: CartEntity?): Boolean {
        // The diff object is this row's own live entry, which is changed in place, so equality
        // comes from CartEntity's equals.
        return t == cartEntity
    }

    override fun getChannelType(): CartChannelType {
        return channelTypes
    }

    /**
     * The counter is bound when the view attaches, so countChangeCallback must be set before then.
     */
    override fun onViewAttached(view: View?) {
        bindCounter()
    }


}
