/*
 * Exposes after-sale calls as RxJava Observables: each public method calls the nested Api, which
 * forwards to an AfterSaleApi instance, and then reshapes the response for the caller. Applying
 * yields the single OrderEntity. The record list is driven by a caller-supplied page handler: its
 * helper picks the page and size, the paginate transformer is applied to the page result, and only
 * its content list is passed on.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.AfterSaleApi
import com.belbenor.app.entity.request.AfterSaleParam
import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.mapper.ResultMapper
import app.http.mapper.PaginationResultMapper
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

class AfterSaleModuleImpl : BaseModule<AfterSaleModuleImpl.Api>() {

    override fun createApiModule(): AfterSaleModuleImpl.Api = Api()

    companion object {

        // Built on the first getInstance call; the SYNCHRONIZED lazy mode locks that first
        // initialization so concurrent first callers share one instance.
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AfterSaleModuleImpl() }

        fun getInstance(): AfterSaleModuleImpl {
            return INSTANCE
        }
    }

    /**
     * 申请售后
     */
    fun applyAfterSale(body: AfterSaleParam): Observable<OrderEntity> {
        return apiModule.afterSaleApply(body)
            .compose<HttpResult<OrderEntity>>(ResultMapper())
            .map<OrderEntity> { it.result }
    }

    /**
     * 售后记录分页
     */
    fun listAfterSales(iPageHandler: PageHelperProvider): Observable<List<OrderEntity>> {
        // nextPage() and pageSize() run when listAfterSales is called, not when the Observable is
        // subscribed, so building the chain twice before subscribing asks the helper twice.
        return apiModule.afterSaleList(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize())
            .compose(PaginationResultMapper())
            .map { it.result }
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map { it.content }
    }

    /**
     * Pure pass-through; getApiClass tells the wrapper which interface to build the api proxy from.
     */
    class Api : BaseApiModule<AfterSaleApi>(), AfterSaleApi {
        override fun afterSaleApply(body: AfterSaleParam): Observable<HttpResponse<OrderEntity>> {
            return api.afterSaleApply(body)
        }

        override fun afterSaleList(page: Int, pageSize: Int): Observable<HttpResponse<HttpPaginationDTO<List<OrderEntity>, Any>>> {
            return api.afterSaleList(page, pageSize)
        }

        override fun getApiClass(): Class<AfterSaleApi> = AfterSaleApi::class.java
    }
}
