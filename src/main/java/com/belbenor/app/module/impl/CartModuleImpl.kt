/*
 * Cart requests go from the shared instance through the nested CartApiModule, which hands each
 * call to the CartApi service from getApi, and each public method then runs the HttpResponse
 * stream through ResultMapper. addProductToCart builds on updateCartItem2, adding a loading
 * dialog, a 200 ms delay and main-thread callbacks. The companion keeps one disposable for that
 * flow, so starting a new add disposes any earlier add that is still pending. getCartProducts also
 * drops the HttpResult wrapper and emits only its result list.
 */
package com.belbenor.app.module.impl

import android.app.Dialog
import com.belbenor.app.R
import com.belbenor.app.api.CartApi
import com.belbenor.app.entity.request.AttributeParam
import com.belbenor.app.entity.request.CartParam
import com.belbenor.app.entity.request.IdsParam
import com.belbenor.app.entity.request.ProductCountParam
import com.belbenor.app.entity.request.SelectItemParam
import com.belbenor.app.entity.response.cart.CartEntity
import com.belbenor.app.entity.response.cart.CartSkusEntity
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import ui.helper.ProgressDialogHelper
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxDisposables
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Module for cart requests; each public method wraps the matching CartApiModule call with
 * ResultMapper so callers get HttpResult instead of the raw HttpResponse.
 */
class CartModuleImpl : BaseModule<CartModuleImpl.CartApiModule>() {
    companion object {
        /**
         * Shared by every addProductToCart call; it is disposed at the start of the next call and
         * again in doFinally.
         */
        private var disposable: Disposable? = null
        /**
         * SYNCHRONIZED lazy init builds a single instance even when several threads touch it for
         * the first time at once.
         */
        private val INSTANCE: CartModuleImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CartModuleImpl() }

        fun getInstance(): CartModuleImpl {
            return INSTANCE
        }

        //添加至购物车
        fun addProductToCart(dialog: Dialog, cartParam: CartParam, successFunc: () -> Unit) {
            // Cancels an earlier add-to-cart request still waiting on the network or the delay, so
            // its success callback no longer fires.
            RxDisposables.dispose(disposable)
            // doOnSubscribe sits below subscribeOn, so the loading dialog shows on the calling
            // thread while the request is subscribed on io; after the 200 ms delay, observeOn
            // moves successFunc and the dismissal to the main thread, and errors go to the tagged
            // error consumer.
            disposable = INSTANCE.updateCartItem2(cartParam)
                    .delay(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { ProgressDialogHelper.showLoading(dialog.context, R.string.loading) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { successFunc() }
                    .doOnComplete { ProgressDialogHelper.dismissDialog() }
                    .doFinally {
                        // Runs on completion, error or disposal, so the dialog is also closed on
                        // the paths that doOnComplete misses.
                        ProgressDialogHelper.dismissDialog()
                        RxDisposables.dispose(disposable)
                    }
                    .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--addProductToCart--"))
        }

        /**
         * Copies the six fields by position, so the argument order must match CartParam's
         * constructor order.
         */
        fun toCartParam(attribute: AttributeParam): CartParam {
            return CartParam(attribute.count, attribute.id, attribute.productNumber, attribute.skuNumber,
                    attribute.number, attribute.sku)
        }
    }

    override fun createApiModule(): CartApiModule {
        return CartApiModule()
    }


    /**
     * Maps the update response to HttpResult; addProductToCart builds its flow on this call.
     */
    fun updateCartItem2(body: CartParam): Observable<HttpResult<Any>> {
        return getApiModule().updateCartItem(body)
                .compose(ResultMapper())
    }

    fun deleteCartProduct2(body: IdsParam): Observable<HttpResult<Any>> {
        return getApiModule().deleteCartProduct(body)
                .compose(ResultMapper())
    }

    fun updateProductCount2(body: ProductCountParam): Observable<HttpResult<Any>> {
        return getApiModule().updateProductCount(body)
                .compose(ResultMapper())
    }

    fun updateCartSelect2(body: SelectItemParam): Observable<HttpResult<Any>> {
        return getApiModule().updateCartSelect(body)
                .compose(ResultMapper())
    }

    fun getCartSkus2(productNumber: String): Observable<HttpResult<CartSkusEntity>> {
        return getApiModule().getCartSkus(productNumber)
                .compose(ResultMapper())
    }

    /**
     * Sends the same updateCartItem request with the same mapping as updateCartItem2.
     */
    fun updateCartItemAgain(body: CartParam): Observable<HttpResult<Any>> {
        return getApiModule().updateCartItem(body)
                .compose(ResultMapper())
    }

    fun getCartCount2(): Observable<HttpResult<Int>> {
        return getApiModule().getCartCount()
                .compose(ResultMapper())
    }

    /**
     * After ResultMapper, map keeps only the result, so callers see the list alone without the
     * rest of the HttpResult.
     */
    fun getCartProducts(): Observable<List<CartEntity>> {
        return getApiModule().getCartProduct()
                .compose(ResultMapper())
                .map { it.result }
    }


    /**
     * Forwards each CartApi call to the service built from getApiClass, so the module itself
     * satisfies CartApi.
     */
    class CartApiModule : BaseApiModule<CartApi>(), CartApi {
        /**
         * Every forwarding method below calls getApi(), whose service type is this CartApi class.
         */
        override fun getApiClass(): Class<CartApi> {
            return CartApi::class.java
        }

        override fun updateCartItem(body: CartParam): Observable<HttpResponse<Any>> {
            return getApi().updateCartItem(body)
        }

        override fun deleteCartProduct(body: IdsParam): Observable<HttpResponse<Any>> {
            return getApi().deleteCartProduct(body)
        }

        override fun updateProductCount(body: ProductCountParam): Observable<HttpResponse<Any>> {
            return getApi().updateProductCount(body)
        }

        override fun updateCartSelect(body: SelectItemParam): Observable<HttpResponse<Any>> {
            return getApi().updateCartSelect(body)
        }

        override fun getCartProduct(): Observable<HttpResponse<List<CartEntity>>> {
            return getApi().getCartProduct()
        }

        override fun getCartCount(): Observable<HttpResponse<Int>> {
            return getApi().getCartCount()
        }

        override fun getCartSkus(productNumber: String): Observable<HttpResponse<CartSkusEntity>> {
            return getApi().getCartSkus(productNumber)
        }
    }


}
