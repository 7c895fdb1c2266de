/*
 * Flash-sale product card that fills the cover and prices from a SeckillEntity, runs a countdown
 * to the sale's end, and opens the seckill product detail on tap unless the sale is over. The
 * ended state lives in isSeckillEnd. It is set when the countdown model is built, set again when
 * the countdown finishes, and read by the click handler. Diffing compares the whole entity.
 */
package com.belbenor.app.viewmodel.item.common

import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.SeckillProductBinding
import com.belbenor.app.decoration.Decoration
import com.belbenor.app.entity.response.seckill.SeckillEntity
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.helper.applyStrikeThrough
import com.belbenor.app.view.activity.product.ProductDetailActivity
import framework.core.common.interfaces.callback.Action2
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import core.adapter.diff.DiffComparable

class ItemSeckillProductVModel(
    var seckillEntity: SeckillEntity
) : BaseViewModel<BindingView<SeckillProductBinding>>(), DiffComparable<SeckillEntity>, Decoration {

    /**
     * Backing rect that Decoration.DecorationHelper reads and writes through getRect and setRect.
     */
    private val decorationRect: Rect = Rect()
    override fun getDecorationRect() = decorationRect
    override fun getDecoration() = Decoration.DecorationHelper.getRect(this)
    override fun setDecoration(left: Int, right: Int, top: Int, bottom: Int) {
        Decoration.DecorationHelper.setRect(this, left, right, top, bottom)
    }
    override fun getItemLayoutId(): Int = R.layout.item_seckill_product
    override fun getDiffCompareObject(): SeckillEntity = seckillEntity
    var cover = ObservableField<String>()
    var jpyPrice = ObservableField<String>()
    var price = ObservableField<String>()
    var crossOutPrice = ObservableField<String>()
    var isSeckillEnd = ObservableBoolean(false)
    /**
     * Built during property initialization, which relies on isSeckillEnd being declared above it.
     * Moving this line up would call set on a field that is still null.
     */
    private var countDownTimerVModel: ItemCountDownTimerVModel = newCountDownTimerVModel()

    init {
        initProductInfo()
    }

    private fun initProductInfo() {
        cover.set(seckillEntity.product.majorPicPath)
        jpyPrice.set(seckillEntity.product.seckillPrice?.jpy)
        price.set(seckillEntity.product.seckillPrice?.rmb)
        crossOutPrice.set(seckillEntity.product.crossOutPrice?.rmb)
    }

    private fun newCountDownTimerVModel(): ItemCountDownTimerVModel {
        // endAt must not be null, or this throws. An offset of zero or less means the sale has
        // already ended, so the card starts in the ended state; the same offset is passed to the
        // timer.
        val serviceTimeOffset = ProductHelper.getServiceTimeOffset(seckillEntity.endAt!!)
        isSeckillEnd.set(serviceTimeOffset <= 0)
        return ItemCountDownTimerVModel(serviceTimeOffset, getDimensionPixelSize(R.dimen.font_10)
        ).apply {
            countDownEndCallback = object : Action2 {
                override fun call() {
                    isSeckillEnd.set(true)
                }
            }
        }
    }


    override
    fun isDataEquals(entity: SeckillEntity?): Boolean {
        return entity == seckillEntity
    }

    override fun onViewAttached(view: View?) {
        // Binds the countdown model to the banner include inside this card's layout. It needs the
        // view binding, so it runs on attach rather than at construction.
        ViewModelBinder.bind(this.view.binding.bannerInclude, this, countDownTimerVModel)
        setOriginalPriceStyle()
    }

    private fun setOriginalPriceStyle() {
        view.binding.originalPriceText.applyStrikeThrough()
    }


    fun actionProduct(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                // An ended sale only shows a toast. Otherwise id and product number must both be
                // non-null, or the click throws.
                if (isSeckillEnd.get()) {
                    ToastUtils.show(getString(R.string.str_product_seckill_end))
                } else {
                    ProductDetailActivity.startSeckill(
                        context,
                        seckillEntity.id!!,
                        seckillEntity.product.number!!)
                }
            }
        }
    }
}
