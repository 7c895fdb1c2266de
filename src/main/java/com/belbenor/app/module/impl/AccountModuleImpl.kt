/*
 * Loads the user's favorited information and special lists, one page at a time, through a lazily
 * created singleton. Each load reads the next page number and the page size from the caller's page
 * helper and sends them through AccountApiModule, which forwards them to FavoriteApi. The response
 * is then unwrapped by PaginationResultMapper and its result passed through
 * PaginationTransformer.paginate with the same provider. Only the content list reaches
 * subscribers.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.FavoriteApi
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.SpecialEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.mapper.PaginationResultMapper
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.reactivex.Observable

/**
 * 操作收藏相关信息
 */
class AccountModuleImpl : BaseModule<AccountModuleImpl.AccountApiModule>() {

    companion object {

        /**
         * SYNCHRONIZED lazy means the first getInstance call from any thread builds the one
         * instance, and concurrent first callers wait and receive that same object.
         */
        private val INSTANCE: AccountModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AccountModuleImpl() }

        fun getInstance(): AccountModuleImpl {
            return INSTANCE
        }
    }

    override fun createApiModule(): AccountApiModule {
        return AccountApiModule()
    }

    /**
     * nextPage() and pageSize are read when this method runs, not at subscription, so the returned
     * Observable carries the same page arguments on every subscription.
     */
    fun loadInformationList(iPageHandler: PageHelperProvider): Observable<List<InformationEntity>> {
        return apiModule
            .getJapanTideCollect(
                iPageHandler.pageHelper.nextPage(),
                iPageHandler.pageHelper.pageSize
            )
            .compose(PaginationResultMapper())
            .map { it.result }
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map {
                // Only the content list is emitted; the rest of the paged object is not passed on
                // to subscribers.
                it.content
            }
    }

    /**
     * Same paging chain as loadInformationList, but the response is unwrapped with
     * PaginationResultMapper instead of PaginationResultMapper.
     */
    fun loadSpecialList(iPageHandler: PageHelperProvider): Observable<List<SpecialEntity>> {
        return apiModule
            .getSpeciaCollect(
                iPageHandler.pageHelper.nextPage(),
                iPageHandler.pageHelper.pageSize
            )
            .compose(PaginationResultMapper())
            .map { it.result }
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map {
                it.content
            }
    }

    /**
     * Implements FavoriteApi by handing each call unchanged to api, the FavoriteApi instance for
     * the class returned by getApiClass.
     */
    class AccountApiModule : BaseApiModule<FavoriteApi>(), FavoriteApi {

        override fun getApiClass(): Class<FavoriteApi> {
            return FavoriteApi::class.java
        }

        /**
         * The argument named current receives pageSize from the loads above, and pageIndex
         * receives nextPage().
         */
        override fun getJapanTideCollect(
            pageIndex: Int,
            current: Int
        ): Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Any>>> {
            return api.getJapanTideCollect(pageIndex, current)
        }

        override fun getSpeciaCollect(
            pageIndex: Int,
            current: Int
        ): Observable<HttpResponse<HttpPaginationDTO<List<SpecialEntity>, Any>>> {
            return api.getSpeciaCollect(pageIndex, current)
        }

    }
}
