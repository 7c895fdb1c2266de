/*
 * Provides brand detail and all-brand queries as Observables of HttpResult. Both public methods
 * stop after ResultMapper, so callers read the BrandEntity or the list from result themselves.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.BrandApi
import com.belbenor.app.entity.response.BrandEntity
import app.http.mapper.ResultMapper
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

class BrandModuleImpl : BaseModule<BrandModuleImpl.Api>() {

    override fun createApiModule(): BrandModuleImpl.Api = Api()

    companion object {

        // Single lazily built instance; the lock of SYNCHRONIZED mode covers only its first
        // creation.
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BrandModuleImpl() }

        fun getInstance(): BrandModuleImpl {
            return INSTANCE
        }
    }

    /**
     * 品牌详情
     */
    fun requestBrandDetail(id: String): Observable<HttpResult<BrandEntity>> {
        // The id string goes to the API unchanged; no check for empty or blank ids happens here.
        return apiModule.getBrandDetail(id)
            .compose<HttpResult<BrandEntity>>(ResultMapper())
    }

    /**
     * 查询所有品牌
     */
    fun getAllBrands(): Observable<HttpResult<List<BrandEntity>>> {
        return apiModule.getAllBrand()
            .compose<HttpResult<List<BrandEntity>>>(ResultMapper())
    }

    /**
     * Holds no state of its own; both overrides forward to api.
     */
    class Api : BaseApiModule<BrandApi>(), BrandApi {

        override fun getAllBrand(): Observable<HttpResponse<List<BrandEntity>>> {
            return api.getAllBrand()
        }

        /**
         * Tells BaseApiModule which interface to build api from; it must stay BrandApi to match the
         * generic type.
         */
        override fun getApiClass(): Class<BrandApi> = BrandApi::class.java

        override fun getBrandDetail(id: String): Observable<HttpResponse<BrandEntity>> {
            return api.getBrandDetail(id)
        }
    }
}
