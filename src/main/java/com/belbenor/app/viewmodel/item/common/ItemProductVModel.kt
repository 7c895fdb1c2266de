/*
 * Backs a product card. On construction it copies fields of the given ProductEntity into
 * observable fields for data binding, prefers the seckill price and formats the crossed-out price.
 * On attach it tints the cover drawable unless the product is sold out or invalid, and it strikes
 * through the original price text. A card click opens product detail, taking the seckill route
 * when seckillId is set. The cart action opens an attribute dialog seeded with the preselected
 * SKU, keeps whichever SKU the dialog reports, and adds the item to the cart. Diffing compares the
 * whole product.
 */
package com.belbenor.app.viewmodel.item.common

import android.app.Dialog
import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductBinding
import com.belbenor.app.decoration.Decoration
import com.belbenor.app.entity.request.AttributeParam
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.product.SkusEntity
import com.belbenor.app.enumerate.AppStatus
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.helper.SkuSelector
import com.belbenor.app.helper.applyStrikeThrough
import com.belbenor.app.module.impl.CartModuleImpl
import com.belbenor.app.view.activity.product.ProductDetailActivity
import com.belbenor.app.view.dialog.SelectProductAttributesDialog
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import framework.core.common.interfaces.callback.BiCallback
import framework.core.util.toast.ToastUtils
import io.galvafen.rx.bus.RxBus

/**
 * 商品 VModel
 */
class ItemProductVModel(
        var product: ProductEntity = ProductEntity(),
        var bgRes: Int = R.drawable.bg_ffffff_radius_3dp)
    : BaseViewModel<BindingView<ItemProductBinding>>(), DiffComparable<ProductEntity>,Decoration {

    private val decorationRect: Rect = Rect()
    /**
     * Created once on first read and reused across binds, and it reads product at click time.
     */
    val detailOnClick: View.OnClickListener by lazy { actionProductDetail() }
    /**
     * Starts as SkuSelector's pick for product and is overwritten by the dialog's SKU callback, so
     * reopening the cart dialog starts from the last choice.
     */
    private var selectSku: SkusEntity? = null
    var showPriceCross = ObservableBoolean(true)
    var cover = ObservableField<String>()
    var productName = ObservableField<String>()
    var price = ObservableField<String>()
    var priceCross = ObservableField<String>()
    var priceJpy = ObservableField<String>()
    var sumSell = ObservableField<String>()
    var showImage = ObservableBoolean(true)
    var expressType = ObservableField<String>()

    /**
     * Runs only once, so assigning product later does not refresh the observable fields.
     */
    init {
        initProductAttribute()
    }

    /**
     * 进入商品详情
     */
    private fun actionProductDetail() = object : View.OnClickListener {
        override fun onClick(v: View?) {
            //普通商品，营销商品
            if (product.seckillId.isNullOrEmpty()) {
                ProductDetailActivity.start(context,product.number ?: "")
            } else {
                //秒杀商品
                ProductDetailActivity.startSeckill(context,
                        product.seckillId.toString(),
                        product.number ?: "")
            }
        }
    }

    /**
     * 添加到购物车
     */
    private fun addProductToCart(dialog: Dialog,param: AttributeParam) {
        // The trailing block broadcasts a cart refresh, shows a toast and dismisses the dialog.
        CartModuleImpl.addProductToCart(dialog,CartModuleImpl.toCartParam(param)) {
            //发送购物车刷新广播
            RxBus.getDefault().send("", "refresh_shopping_cart")
            ToastUtils.show(R.string.str_have_been_added)
            dialog.dismiss()
        }
    }

    /**
     * 构建商品属性
     */
    private fun initProductAttribute() {
        cover.set(product.majorPicPath)
        // The image is hidden when the cover path is null or empty.
        showImage.set(!cover.get().isNullOrEmpty())
        productName.set(product.name)
        expressType.set(ProductHelper.getExpressTypeName(product.expressType))

        // seckillPrice wins whenever it is non-null; if both it and price are null, the !! throws
        // during construction.
        val priceEntity = (if (product.seckillPrice != null)
            product.seckillPrice else product.price)!!
        price.set(priceEntity.rmb)
        priceJpy.set(priceEntity.jpy)
        sumSell.set(product.sumSell.toString())

        // 构建选中商品的SKU
        selectSku = SkuSelector.selectSku(product)

        //原价
        val priceRmb = ProductHelper.getPriceRmb(product.crossOutPrice)
        // A null RMB value leaves the struck price blank; otherwise the value fills the RMB format
        // resource.
        if (priceRmb == null) priceCross.set("") else priceCross.set(getStringFormatArgs(R.string.str_rengminggbi_format, priceRmb))
    }

    /**
     * 设置原价划线样式
     */
    private fun setOriginalPriceStyle() {
        // Applies the strike only while showPriceCross is true.
        if (showPriceCross.get()) view.binding.brandTextView.applyStrikeThrough()
    }

    /**
     * 设置购物车
     */
    private fun tintCartMode() {
        // Any status other than SELL_OUT or INVALID gets the tint, which needs the cover image to
        // have a drawable by attach time.
        if (product.appStatus != AppStatus.SELL_OUT.value && product.appStatus != AppStatus.INVALID.value) view.binding.coverImage.drawable.setTint(getColor(R.color.color_ce9d40))
    }

    /**
     * 购物车
     */
    fun actionShoppingCart() {
        // Passes the current selectSku so the dialog opens on it. The BiCallback adds the item to
        // the cart, and the Callback stores the changed SKU back.
        val attributeModel = SelectProductAttributesDialog.createAttributeModel(product,selectSku,object : BiCallback<Dialog, AttributeParam> {
            override fun call(dialog: Dialog, param: AttributeParam) {
                addProductToCart(dialog, param)
            }
        }, object : Callback<SkusEntity> {
            override fun call(value: SkusEntity?) {
                selectSku = value     //订阅商品及数量改变
            }
        })
        SelectProductAttributesDialog.show(context, attributeModel)

    }

    override fun getDiffCompareObject(): ProductEntity = product

    /**
     * Both steps use view.binding, so they run on attach instead of in init.
     */
    override fun onViewAttached(view: View?) {
        tintCartMode()
        setOriginalPriceStyle()
    }

    override fun getItemLayoutId(): Int = R.layout.item_product

    /**
     * Content equality, like the diff identity above, depends on ProductEntity's equals.
     */
    override fun isDataEquals(t: ProductEntity?) = (product == t)

    override fun setDecoration(left: Int, top: Int, right: Int, bottom: Int) {
        // Storage goes through DecorationHelper with this instance. getDecoration reads back
        // through the helper, while getDecorationRect returns the local Rect.
        Decoration.DecorationHelper.setRect(this, left, top, right, bottom)
    }

    override fun getDecorationRect() = decorationRect

    override fun getDecoration() = Decoration.DecorationHelper.getRect(this)
}
