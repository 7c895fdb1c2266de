/*
 * Loads a paged list of information entries for one topic through a shared module instance. The
 * public loader reads the next page and page size from the caller's pageHelper. It passes them to
 * the nested TideJapanApi together with topicId and flag, both forwarded unchanged. It then
 * unwraps the paging DTO, lets PaginationTransformer.paginate update the provider, and returns
 * only the content list.
 */
package com.belbenor.app.module.impl

import app.http.base.BaseApiModule
import app.http.base.BaseModule
import app.http.mapper.PaginationResultMapper
import com.belbenor.app.api.InformationPageApi
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.reactivex.Observable

/**
 * This module has no single-result calls, so PaginationResultMapper is its only mapper.
 */
class TideJapanModuleImpl : BaseModule<TideJapanModuleImpl.TideJapanApi>() {

    /**
     * The lazy SYNCHRONIZED delegate ensures that one shared TideJapanModuleImpl is created on
     * first access.
     */
    companion object {

        /**
         * 返回 `TideJapanModuleImpl`实例
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TideJapanModuleImpl() }

        fun getInstance(): TideJapanModuleImpl {
            return INSTANCE
        }
    }

    /**
     * Supplies the TideJapanApi wrapper that getApiModule hands to loadTideJapanInformation.
     */
    override fun createApiModule(): TideJapanApi = TideJapanApi()


    /**
     * 分页加载资讯列表
     * @param topicId 话题id
     */
    fun loadTideJapanInformation(iPageHandler: PageHelperProvider, topicId: String, flag: Boolean): Observable<List<InformationEntity>> = getApiModule()
            .getTideJapanInformation(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize(), topicId, flag)
            .compose(PaginationResultMapper())
            .map { it.result }
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map { it.content }


    /**
     * 资讯相关接口
     */
    class TideJapanApi : BaseApiModule<InformationPageApi>(), InformationPageApi {

        /**
         * The wrapper implements InformationPageApi directly, so the class returned here must
         * match that interface.
         */
        override fun getApiClass(): Class<InformationPageApi> = InformationPageApi::class.java

        /**
         * 获取资讯分页列表
         * @param topicId 话题id
         */
        override fun getTideJapanInformation(page: Int, pageSize: Int, topicId: String, flag: Boolean): Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Any>>> =
                getApi().getTideJapanInformation(page, pageSize, topicId, flag)
    }
}
