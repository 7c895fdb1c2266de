/*
 * Exposes paged evaluation lists as RxJava Observables that emit plain lists. A public load method
 * calls the nested EvaluateApiModule, which forwards each EvaluateApi call to getApi(). The raw
 * response then passes through the mapping and pagination transforms. Page number and size are
 * read from the PageHelperProvider's pageHelper when the load method runs, not when the Observable
 * is subscribed. Callers share one instance obtained through getInstance().
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.EvaluateApi
import com.belbenor.app.entity.response.evaluate.EvaluateEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import app.http.mapper.PaginationResultMapper
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.reactivex.Observable

/**
 *Module Impl
 */
class EvaluateModuleImpl :
    BaseModule<EvaluateModuleImpl.EvaluateApiModule>() {

    /**
     * Returns a new EvaluateApiModule on every call.
     */
    override fun createApiModule(): EvaluateApiModule {
        return EvaluateApiModule()
    }

    /**
     * 加载评论
     */
    fun loadUserEvaluate(iPageHandler: PageHelperProvider): Observable<MutableList<EvaluateEntity>> {
        // Pages the signed-in user's evaluations; results are unwrapped by
        // PaginationResultMapper, then PaginationTransformer applies the page state from
        // iPageHandler before only the list content is emitted.
        return getApiModule()
            .getUserEvaluate(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize())
            .compose(PaginationResultMapper())
            .map { it.result }
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map { it.content }
    }
    /**
     * Uses the same pipeline as loadUserEvaluate, but the request also carries number as its first
     * argument.
     */
    fun loadEvaluateList(
    iPageHandler: PageHelperProvider,
    number: String
    ): Observable<MutableList<EvaluateEntity>> {
        // nextPage() and pageSize() are evaluated here, while the chain is being built, so merely
        // calling this method touches the page helper.
        return getApiModule()
            .getEvaluateList(number, iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize())
            .compose(PaginationResultMapper())
            .map { it.result }
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map { it.content }
    }
    /**
     *EvaluateModule ApiModule
     */
    class EvaluateApiModule : BaseApiModule<EvaluateApi>(), EvaluateApi {
        /**
         * Names EvaluateApi as the interface type that getApi() returns for this module.
         */
        override fun getApiClass(): Class<EvaluateApi> {
            return EvaluateApi::class.java
        }

        /**
         * Delegates unchanged; because the module implements EvaluateApi itself, the load methods
         * reach the endpoints through it.
         */
        override fun getUserEvaluate(page: Int, size: Int): Observable<HttpResponse<HttpPaginationDTO<MutableList<EvaluateEntity>, Any>>> {
            return getApi().getUserEvaluate(page, size)
        }

        override fun getEvaluateList(number: String, page: Int, size: Int): Observable<HttpResponse<HttpPaginationDTO<MutableList<EvaluateEntity>, Any>>> {
            return getApi().getEvaluateList(number, page, size)
        }
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * create a single EvaluateModuleImpl.
         */
        private val INSTANCE by lazy { EvaluateModuleImpl() }

        fun getInstance(): EvaluateModuleImpl {
            return INSTANCE
        }
    }
}
