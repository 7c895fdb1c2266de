/*
 * Category requests go from the shared instance to CategoryApiModule, which forwards them to the
 * CategoryApi service from getApi, and ResultMapper turns each HttpResponse into an HttpResult.
 * getCategory2 fetches one category by id, while getCategoryType2 fetches a list of category
 * entities.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.CategoryApi
import com.belbenor.app.entity.response.category.CategoryDetailEntity
import com.belbenor.app.entity.response.category.CategoryEntity
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * Category requests, exposed through the lazily built shared instance and wrapped with
 * ResultMapper.
 */
class CategoryModuleImpl : BaseModule<CategoryModuleImpl.CategoryApiModule>() {
    companion object {
        /**
         * Built once, on the first getInstance call, under a lock so that concurrent first calls
         * share the same instance.
         */
        private val INSTANCE: CategoryModuleImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CategoryModuleImpl() }

        fun getInstance(): CategoryModuleImpl {
            return INSTANCE
        }
    }

    override fun createApiModule(): CategoryApiModule {
        return CategoryApiModule()
    }

    /**
     * The id is passed unchanged to getCategory, and the response body is a CategoryDetailEntity.
     */
    fun getCategory2(id: Int): Observable<HttpResult<CategoryDetailEntity>> {
        return getApiModule().getCategory(id)
                .compose(ResultMapper())
    }

    fun getCategoryType2(): Observable<HttpResult<List<CategoryEntity>>> {
        return getApiModule().getCategoryType()
                .compose(ResultMapper())
    }

    class CategoryApiModule : BaseApiModule<CategoryApi>(), CategoryApi {
        /**
         * Names the CategoryApi interface that getApi returns for the forwarding methods below.
         */
        override fun getApiClass(): Class<CategoryApi> {
            return CategoryApi::class.java
        }

        override fun getCategory(id: Int): Observable<HttpResponse<CategoryDetailEntity>> {
            return getApi().getCategory(id)
        }

        override fun getCategoryType(): Observable<HttpResponse<List<CategoryEntity>>> {
            return getApi().getCategoryType()
        }

    }
}
