/*
 * Feeds notification screens with RxJava Observables over NewsApi, from one lazily created shared
 * instance. The system and order lists request a page using the page helper's next page and size.
 * They unwrap the HttpResult to a pagination DTO, pass it through paginate and filterNotNull, and
 * finally hand subscribers only the content list. The detail and unread calls just compose
 * ResultMapper onto the api module's response. NewsApiModule forwards each NewsApi call to
 * getApi() unchanged.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.NewsApi
import com.belbenor.app.entity.response.news.OrderNewsEntity
import com.belbenor.app.entity.response.news.SystemNewsEntity
import com.belbenor.app.entity.response.news.UnreadInfoEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.mapper.PaginationResultMapper
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.galvafen.log.Logger
import io.galvafen.rx.RxFilters
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.LazyThreadSafetyMode

/**
 * Declares no fields of its own; every call reaches NewsApi through getApiModule().
 */
class NewsModuleImpl : BaseModule<NewsModuleImpl.NewsApiModule>() {

    /**
     * Builds a new NewsApiModule on each call; the methods below obtain it through getApiModule().
     */
    override fun createApiModule(): NewsApiModule {
        return NewsApiModule()
    }

    //获取系统通知
    fun getSystemNewsList(iPageHandler: PageHelperProvider):
            Observable<List<SystemNewsEntity>> {
        // Here filterNotNull runs before paginate, so whatever it does applies to the DTO before the page
        // helper sees it. In getOrderNewsList it runs after paginate, so moving it changes which
        // stage is affected.
        return getApiModule().getSystemNews(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize())
                .compose(PaginationResultMapper())
                .map(SystemNewsResultMapper)
                .compose(RxFilters.filterNotNull())
                .compose(PaginationTransformer.paginate(iPageHandler))
                .map(SystemNewsContentMapper)
    }


    //获取订单通知
    fun getOrderNewsList(iPageHandler: PageHelperProvider)
            : Observable<List<OrderNewsEntity>> {
        // Order differs from the system list: paginate runs first and then filterNotNull. The content
        // mapper still comes last, because both earlier stages work on the DTO.
        return getApiModule().getOrderNews(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize())
                .compose(PaginationResultMapper())
                .map(OrderNewsResultMapper)
                .compose(PaginationTransformer.paginate(iPageHandler))
                .compose(RxFilters.filterNotNull())
                .map(OrderNewsContentMapper)
    }


    //获取系统通知详情
    fun getSystemNewsDetail2(id: String): Observable<HttpResult<SystemNewsEntity>> {
        // Uses no page helper. ResultMapper turns the HttpResponse into an HttpResult of the same
        // entity, and the result is returned still wrapped.
        return getApiModule().getSystemNewsDetail(id)
                .compose(ResultMapper())
    }


    //获取未读提示整合
    fun getUnreadInfo(): Observable<HttpResult<UnreadInfoEntity>> {
        // getUnreadInfo maps to getUnreadCount on the api, and its payload is a single
        // UnreadInfoEntity.
        return getApiModule().getUnreadCount()
                .compose(ResultMapper())
    }

    /**
     * create module api
     */
    class NewsApiModule : BaseApiModule<NewsApi>(), NewsApi {
        /**
         * Forwards unchanged, as every override in this class does; no mapping happens at this
         * layer.
         */
        override fun getUnreadCount(): Observable<HttpResponse<UnreadInfoEntity>> {
            return getApi().getUnreadCount()
        }

        /**
         * Supplies the Class object for NewsApi, matching the BaseApiModule type argument.
         */
        override fun getApiClass(): Class<NewsApi> {
            return NewsApi::class.java
        }

        /**
         * Its page and pageSize come from getSystemNewsList. Content is typed MutableList here,
         * but the module hands it out typed as List.
         */
        override fun getSystemNews(page: Int, pageSize: Int):
                Observable<HttpResponse<HttpPaginationDTO<MutableList<SystemNewsEntity>, Any>>> {
            return getApi().getSystemNews(page, pageSize)
        }

        override fun getOrderNews(page: Int, pageSize: Int):
                Observable<HttpResponse<HttpPaginationDTO<MutableList<OrderNewsEntity>, Any>>> {
            return getApi().getOrderNews(page, pageSize)
        }

        override fun getSystemNewsDetail(id: String): Observable<HttpResponse<SystemNewsEntity>> {
            return getApi().getSystemNewsDetail(id)
        }
    }


    /**
     * Logs the DTO's pagination with Logger.e on each emission that reaches it, then returns
     * it.result. Since it.result is read for the log first, the log call always runs before the
     * value moves on to filterNotNull.
     */
    private object SystemNewsResultMapper : Function<HttpResult<HttpPaginationDTO<MutableList<SystemNewsEntity>, Any>>, HttpPaginationDTO<MutableList<SystemNewsEntity>, Any>> {
        @Throws(Exception::class)
        override fun apply(it: HttpResult<HttpPaginationDTO<MutableList<SystemNewsEntity>, Any>>): HttpPaginationDTO<MutableList<SystemNewsEntity>, Any> {
            Logger.e("getSystemNews:" + it.result.pagination)
            return it.result
        }
    }


    /**
     * Does the same unwrapping as SystemNewsResultMapper but without logging, and is followed
     * directly by paginate in the order chain.
     */
    private object OrderNewsResultMapper : Function<HttpResult<HttpPaginationDTO<MutableList<OrderNewsEntity>, Any>>, HttpPaginationDTO<MutableList<OrderNewsEntity>, Any>> {
        @Throws(Exception::class)
        override fun apply(it: HttpResult<HttpPaginationDTO<MutableList<OrderNewsEntity>, Any>>): HttpPaginationDTO<MutableList<OrderNewsEntity>, Any> {
            return it.result
        }
    }

    /**
     * Returns the DTO's MutableList content directly as a List. No copy is made here, so
     * subscribers get the same list object under a read-only type.
     */
    private object SystemNewsContentMapper : Function<HttpPaginationDTO<MutableList<SystemNewsEntity>, Any>, List<SystemNewsEntity>> {
        @Throws(Exception::class)
        override fun apply(it: HttpPaginationDTO<MutableList<SystemNewsEntity>, Any>): List<SystemNewsEntity> {
            return it.content
        }
    }

    /**
     * Last step of the order chain, running after both paginate and filterNotNull.
     */
    private object OrderNewsContentMapper : Function<HttpPaginationDTO<MutableList<OrderNewsEntity>, Any>, List<OrderNewsEntity>> {
        @Throws(Exception::class)
        override fun apply(it: HttpPaginationDTO<MutableList<OrderNewsEntity>, Any>): List<OrderNewsEntity> {
            return it.content
        }
    }

    companion object {

        /**
         * SYNCHRONIZED lazy: threads that read it for the first time at once share one constructor
         * run and one instance.
         */
        private val lazyInstance: Lazy<NewsModuleImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NewsModuleImpl() }

        /**
         * Exposes the Lazy so callers can check isInitialized() or defer creation.
         */
        fun getLazyInstance(): Lazy<NewsModuleImpl> {
            return lazyInstance
        }

        /**
         * The first call creates the module through the Lazy; later calls return that same
         * instance.
         */
        fun getInstance(): NewsModuleImpl {
            return fetchInstance()
        }

        private fun fetchInstance(): NewsModuleImpl {
            return getLazyInstance().value
        }
    }
}
