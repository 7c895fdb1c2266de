/*
 * Builds the RxJava streams for a user's own paged information list, another user's information
 * list by user number, and the signed-in user's detail. Each public fetch method takes the raw
 * HttpResponse stream from the nested ApiProxy, which forwards unchanged to getApi(), and reshapes
 * it. The list streams pass through PaginationResultMapper and then unwrap the HttpResult to its
 * pagination DTO and that DTO to its content list. Only the caller's own list is paged: it reads
 * page and size from a PageHelperProvider and runs PaginationTransformer at the DTO stage. One
 * shared instance is created lazily in the companion.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.AccountInformationApi
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import app.http.mapper.PaginationResultMapper
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * UserModule implement
 */
class UserModuleImpl : BaseModule<UserModuleImpl.ApiProxy>() {

    /**
     * createApiModule
     */
    override fun createApiModule(): ApiProxy {
        return ApiProxy()
    }

    /**
     * 获取自己发布的信息列表
     *
     * @param iPageHandler
     * @return Observable<List<InformationEntity>>
     */
    fun fetchMineInformation(iPageHandler: PageHelperProvider): Observable<List<InformationEntity>> {
        // nextPage() and pageSize() are read once, when this method builds the stream, so each
        // call asks for whatever page the helper points to then. The paginate transformer sits
        // between the two maps, so it receives the HttpPaginationDTO stage, not the bare list.
        // Moving it after InformationContentMapper would hand it a List instead.
        return getApiModule().getMineInformation(
            page = iPageHandler.pageHelper.nextPage(),
            pageSize = iPageHandler.pageHelper.pageSize()
        )
            .compose(PaginationResultMapper())
            .map(InformationPageResultMapper)
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map(InformationContentMapper)
    }

    /**
     * 获取其他用户信息列表
     *
     * @param user_number
     * @return Observable<List<InformationEntity>>
     */
    fun fetchUserInformation(user_number: String): Observable<List<InformationEntity>> {
        // Unlike the own-list call, this sends no page or page size and applies no paginate step,
        // so callers get only the content list from a single response. user_number is passed
        // through without checks.
        return getApiModule().getUserInformation(user_number)
            .compose(PaginationResultMapper())
            .map(UserInformationPageResultMapper)
            .map(UserInformationContentMapper)
    }

    /**
     * 获取用户详细
     * @return Observable<HttpResult<UserEntity>>
     */
    fun fetchUserDetail(): Observable<HttpResult<UserEntity>> {
        // The response is wrapped with ResultMapper here, whereas the list calls use PaginationResultMapper followed by
        // the mappers below.
        return getApiModule().getUserDetail()
            .compose(ResultMapper())
    }

    /**
     * ApiProxy
     */
    class ApiProxy : BaseApiModule<AccountInformationApi>(), AccountInformationApi {
        /**
         * get apiClass
         * @return Class<AccountInformationApi>
         */
        override fun getApiClass(): Class<AccountInformationApi> {
            return AccountInformationApi::class.java
        }

        /**
         * 获取自己发布的信息列表
         *
         * @param page 分页数
         * @param pageSize 每页数据个数
         * @return Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Any>>>
         */
        override fun getMineInformation(
            page: Int,
            pageSize: Int
        ): Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Any>>> {
            // This forwards unchanged to getApi(). Paging values are passed straight through without
            // checks, so any range rules come from the caller's page helper.
            return getApi().getMineInformation(page, pageSize)
        }

        /**
         * 获取用户详细
         * @return Observable<HttpResponse<UserEntity>>
         */
        override fun getUserDetail(): Observable<HttpResponse<UserEntity>> {
            return getApi().getUserDetail()
        }

        /**
         * 通过用户编号获取信息列表
         *
         * @param user_number
         * @return Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Any>>>
         */
        override fun getUserInformation(user_number: String): Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Any>>> {
            // The user number goes straight into the API call, and this method adds no check for
            // an empty value.
            return getApi().getUserInformation(user_number)
        }
    }

    /**
     * The companion holds the singleton and four stateless mapper objects, which are reused across
     * every stream built by this module.
     */
    companion object {

        /**
         * getInstance
         * @return UserModuleImpl
         */
        private val INSTANCE: UserModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UserModuleImpl() }

        /**
         * The lazy delegate uses SYNCHRONIZED mode, so concurrent first calls still construct only
         * one UserModuleImpl.
         */
        fun getInstance(): UserModuleImpl {
            return INSTANCE
        }

        /**
         * InformationPageResultMapper
         */
        private object InformationPageResultMapper :
            Function<HttpResult<HttpPaginationDTO<List<InformationEntity>, Any>>, HttpPaginationDTO<List<InformationEntity>, Any>> {
            override fun apply(it: HttpResult<HttpPaginationDTO<List<InformationEntity>, Any>>): HttpPaginationDTO<List<InformationEntity>, Any> {
                // Returns the page DTO carried in the HttpResult, dropping the result wrapper so
                // later steps work on the page object itself.
                return it.result
            }
        }

        /**
         * InformationContentMapper
         */
        private object InformationContentMapper :
            Function<HttpPaginationDTO<List<InformationEntity>, Any>, List<InformationEntity>> {
            override fun apply(it: HttpPaginationDTO<List<InformationEntity>, Any>): List<InformationEntity> {
                // Keeps only the content list and drops the rest of the page DTO, so this must run
                // after any step that still needs the page object.
                return it.content
            }
        }

        /**
         * UserInformationPageResultMapper
         */
        private object UserInformationPageResultMapper :
            Function<HttpResult<HttpPaginationDTO<List<InformationEntity>, Any>>, HttpPaginationDTO<List<InformationEntity>, Any>> {
            /**
             * Same body as InformationPageResultMapper, but used only by fetchUserInformation, so
             * changing one leaves the other stream alone.
             */
            override fun apply(it: HttpResult<HttpPaginationDTO<List<InformationEntity>, Any>>): HttpPaginationDTO<List<InformationEntity>, Any> {
                return it.result
            }
        }

        /**
         * UserInformationContentMapper
         */
        private object UserInformationContentMapper :
            Function<HttpPaginationDTO<List<InformationEntity>, Any>, List<InformationEntity>> {
            override fun apply(it: HttpPaginationDTO<List<InformationEntity>, Any>): List<InformationEntity> {
                // Unwraps the other user's page DTO to its content list, the final element type
                // returned by fetchUserInformation.
                return it.content
            }
        }
    }
}
