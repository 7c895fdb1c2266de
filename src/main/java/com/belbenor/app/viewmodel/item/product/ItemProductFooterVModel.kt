/*
 * Drives the product page footer: it watches the product detail stream to set the button state and
 * the collect icon's visibility, except for seckill products, whose state is set only by
 * updateSeckillState. Add-to-cart, buy and snap-up clicks are wrapped in requireLogin and then
 * handed to callbacks the owner assigns. Collect toggles call the product module on the io
 * scheduler, update isCollect on the main thread and broadcast the change through RxBus. All
 * subscriptions are bound to the lifecycle and added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ProductFooterBinding
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.seckill.SeckillEntity
import com.belbenor.app.enumerate.AppStatus
import com.belbenor.app.enumerate.ProductStatus
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.cart.ShoppingCartActivity
import com.belbenor.app.view.dialog.PromptDialog
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BindingView
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity
import io.galvafen.rx.RxFilters

class ItemProductFooterVModel(private var isSeckillProduct: Boolean ,private val rxProductDetail: RxProperty<ProductEntity>, var cartCount: ObservableInt) : BaseViewModel<BindingView<ProductFooterBinding>>() {
    /**
     *    产品状态，售罄，失效，加入购物袋，购买
     */
    var productStatus = ObservableField<ProductStatus>(ProductStatus.PRODUCT_INVALID)

    var showCollect = ObservableBoolean(false)
    var isCollect = ObservableBoolean(false)

    /**
     * Overwritten on each product emitted by the detail stream; the collect and cancel requests
     * read it, so they rely on the stream having emitted first.
     */
    var productNumber = ""
    /**
     * Passed with productNumber to ProductHelper.buildProductsParam for both collect requests.
     */
    var seckillId: String? = ""

    /**
     * All three callbacks default to null; while unset, the matching click does nothing after the
     * login check.
     */
    var addToCartCallback: Callback<View>? = null
    var buyingCallback: Callback<View>? = null
    var seckillCallback: Callback<View>? = null

    init {
        subRxProductDetail()
    }

    private fun subRxProductDetail() {
        rxProductDetail.compose(RxFilters.filterNotNull())
                .doOnNext {
                    // filterNotNull keeps null products out, but number!! still throws if number
                    // is null; that error ends this subscription and goes to the error consumer.
                    this.productNumber = it.number!!
                    //更新按钮产品状态
                    changeButtonState(it)
                }
                .compose(LifecycleTransformers.bindLifecycle(this@ItemProductFooterVModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subRxProductDetail--"))
                .addTo(compositeDisposable)
    }

    /**
     * Example for a non-seckill product: sold out gives PRODUCT_SELL_OUT with collect shown;
     * invalid gives PRODUCT_INVALID with collect hidden and returns early; anything else gives
     * NONE with collect shown.
     */
    private fun changeButtonState(it: ProductEntity) { //判断是否是售罄
        // Seckill products are skipped here so the stream cannot overwrite the state set by
        // updateSeckillState.
        if (isSeckillProduct) return
        if (AppStatus.Converter.INSTANCE.isSellOut(it.appStatus)) {
            productStatus.set(ProductStatus.PRODUCT_SELL_OUT)
        } else if (AppStatus.Converter.isInvalid(it.appStatus)) {
            productStatus.set(ProductStatus.PRODUCT_INVALID)
            showCollect.set(false)
            return
        } else {
            productStatus.set(ProductStatus.NONE)
        }
        showCollect.set(true)
    }

    /**
     * 点击添加到購物袋
     */
    fun actionAddShoppingBag(): View.OnClickListener = View.OnClickListener {
        LocalUser.getInstance().requireLogin {
            if (addToCartCallback != null) {
                addToCartCallback!!.call(it)
            }
        }
    }

    /**
     * 跳转到购物车
     */
    fun actionShoppingBag(): View.OnClickListener = View.OnClickListener {
        LocalUser.getInstance().requireLogin {
            // Uses the attached view's context to open the cart.
            view.context.startActivity<ShoppingCartActivity>()
        }
    }

    /**
     * 立即购买
     */
    fun actionBuying(): View.OnClickListener = View.OnClickListener {
        LocalUser.getInstance().requireLogin {
            if (buyingCallback != null) {
                buyingCallback!!.call(it)
            }
        }
    }


    /**
     *  skill 抢购
     *
     */
    fun actionSnapUpBag(): View.OnClickListener = View.OnClickListener {
        LocalUser.getInstance().requireLogin {
            if (seckillCallback != null) {
                seckillCallback!!.call(it)
            }
        }
    }

    /**
     * 秒杀结束
     */
    fun actionSeckillEnd() = View.OnClickListener {
        // The dialog's callback is empty, so closing it has no further effect.
        PromptDialog(context, Callback<String> { }, getString(R.string.str_product_seckill_end_hint),
                getString(R.string.str_dialog_know), getString(R.string.str_dialog_null)).show()
    }

    /**
     * 一网打尽
     */
    fun actionLootAll() = View.OnClickListener {
        PromptDialog(context, Callback<String> { }, getString(R.string.str_product_gone),
                getString(R.string.str_dialog_know), getString(R.string.str_dialog_null)).show()
    }

    fun actionCollect() = View.OnClickListener {
        LocalUser.getInstance().requireLogin {
            // Chooses the request from the current flag: already collected sends the cancel
            // request, otherwise the collect request.
            if (isCollect.get()) {
                cancelCollectProduct()
            } else {
                collectProduct()
            }
        }
    }

    private fun collectProduct() {
        // The request runs on io and results are observed on the main thread, because the
        // observable field and the toast are touched in doOnNext.
        ProductModuleImpl.getInstance()
                .run { collectProduct2(ProductHelper.buildProductsParam( seckillId,productNumber)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext{
                    // isCollect changes only after a successful emission; on error it keeps its
                    // old value.
                    isCollect.set(true)
                    // Broadcasts "collect" under the "collect_product_change" tag; the cancel path
                    // sends "cancel_collect" under the same tag.
                    RxBus.getDefault().send("collect", "collect_product_change")
                    ToastUtils.show(R.string.str_collect_success)

                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--collectProduct--"))
                .addTo(compositeDisposable)
    }

    private fun cancelCollectProduct() {
        ProductModuleImpl.getInstance()
                .run { cancelCollect(ProductHelper.buildProductsParam(seckillId,productNumber)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    isCollect.set(false)
                    RxBus.getDefault().send("cancel_collect", "collect_product_change")
                    ToastUtils.show(R.string.str_collect_cancel_success)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--collectProduct--"))
                .addTo(compositeDisposable)
    }


    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = R.layout.item_product_footer
    /**
     * 更新秒杀产品状态
     */
    fun updateSeckillState(seckill: SeckillEntity) {
        // Only seckill products are handled here, the counterpart of the early return in
        // changeButtonState.
        if(!isSeckillProduct)return
        // An invalid product ends the seckill with collect hidden; otherwise
        // ProductHelper.getSeckillStatus picks the status from the seckill entity and collect is
        // shown.
        if(AppStatus.Converter.isInvalid(seckill.product.appStatus)){
            productStatus.set(ProductStatus.PRODUCT_SIGKILL_END)
            showCollect.set(false)
        }else{
            productStatus.set(ProductHelper.getSeckillStatus(seckill))
            showCollect.set(true)
        }
    }

    /**
     * 更新收藏状态
     */
    fun updateCollectStatus(collected: Boolean) {
        // Sets the flag locally without any request or bus message, so the owner can seed it from
        // a separate source.
        isCollect.set(collected)
    }


}
