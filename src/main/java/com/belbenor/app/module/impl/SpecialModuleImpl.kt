/*
 * Handles discount-topic requests through one shared module instance and the nested SpecialApi,
 * which forwards each call to the interface from getApi(). The detail, add-favorite and
 * cancel-favorite calls return an HttpResult built by ResultMapper. The recommended list is also
 * reduced to its bare list. loadSpecialPage takes its page number and size from the provider's
 * pageHelper and unwraps the paging DTO. It then passes it through PaginationTransformer.paginate
 * with the same provider, so that provider's paging state follows the response. Adding a favorite
 * takes a LikeParam, while cancelling takes an IdsParam.
 */
package com.belbenor.app.module.impl

import app.http.base.BaseApiModule
import app.http.base.BaseModule
import app.http.mapper.PaginationResultMapper
import app.http.mapper.ResultMapper
import com.belbenor.app.entity.request.IdsParam
import com.belbenor.app.entity.request.LikeParam
import com.belbenor.app.entity.response.SpecialEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 优惠专题模块实现类
 */
class SpecialModuleImpl : BaseModule<SpecialModuleImpl.SpecialApi>() {


    /**
     * Holds the single lazily created instance; SYNCHRONIZED mode means that only one
     * SpecialModuleImpl is constructed when the first calls arrive from several threads at once.
     */
    companion object {

        /**
         * 返回 [SpecialModuleImpl]实例
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SpecialModuleImpl() }

        /**
         * All callers share this instance. Two screens paging at once therefore rely only on their
         * own PageHelperProvider for paging state, not on this module.
         */
        fun getInstance(): SpecialModuleImpl {
            return INSTANCE
        }
    }


    /**
     * 初始化api
     */
    override fun createApiModule(): SpecialApi = SpecialApi()


    /**
     * 加载优惠专题详情
     * @param id 专题id
     */
    fun loadSpecialDetail(id: String): Observable<HttpResult<SpecialEntity>> = getApiModule()
            .specialDetail(id)
            .compose(ResultMapper())


    /**
     * 加载推荐专题列表
     */
    fun loadRecommendedSpecials(): Observable<List<SpecialEntity>> = getApiModule()
            .specialRecommended()
            .compose(ResultMapper())
            .map { it.result }


    /**
     * 加载优惠专题列表
     */
    fun loadSpecialPage(iPageHandler: PageHelperProvider): Observable<List<SpecialEntity>> = getApiModule()
            .specialList(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize())
            .compose(PaginationResultMapper())
            .map { it.result }
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map { it.content }


    /**
     * 添加专题收藏
     */
    fun addFavorite(body: LikeParam): Observable<HttpResult<Any>> = getApiModule()
            .specialFavorite(body)
            .compose(ResultMapper())


    /**
     * 取消专题收藏
     */
    fun cancelFavorite(body: IdsParam): Observable<HttpResult<Any>> = getApiModule()
            .specialCancelFavorite(body)
            .compose(ResultMapper())

    /**
     * 优惠专题接口
     */
    class SpecialApi : BaseApiModule<com.belbenor.app.api.SpecialApi>(), com.belbenor.app.api.SpecialApi {

        // The qualified name points at the interface rather than this nested class of the same
        // simple name; a mismatch here would give getApi() the wrong type.
        override fun getApiClass(): Class<com.belbenor.app.api.SpecialApi> = com.belbenor.app.api.SpecialApi::class.java


        /**
         * 加载优惠专题详情
         * @param id 专题id
         */
        override fun specialDetail(id: String): Observable<HttpResponse<SpecialEntity>> = getApi().specialDetail(id)


        /**
         * 加载推荐专题列表
         */
        override fun specialRecommended(): Observable<HttpResponse<List<SpecialEntity>>> = getApi().specialRecommended()


        /**
         * 加载优惠专题列表
         */
        override fun specialList(page: Int, pageSize: Int): Observable<HttpResponse<HttpPaginationDTO<List<SpecialEntity>, Any>>> {
            // Page and pageSize come from the caller's pageHelper; nextPage() is read when the
            // chain is built, before the request runs. The paging DTO is unwrapped by
            // PaginationResultMapper plus map, then PaginationTransformer.paginate updates the provider
            // before map picks out the content list.
            return getApi().specialList(page, pageSize)
        }

        /**
         * 添加专题收藏
         */
        override fun specialFavorite(body: LikeParam): Observable<HttpResponse<Any>> = getApi().specialFavorite(body)


        /**
         * 取消专题收藏
         */
        override fun specialCancelFavorite(body: IdsParam): Observable<HttpResponse<Any>> = getApi().specialCancelFavorite(body)

    }
}
