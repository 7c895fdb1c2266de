/*
 * Exposes the promoter endpoints of CommissionApi as RxJava Observables through one lazily created
 * module instance. Each public method gets the nested CooperationApiModule from getApiModule(),
 * calls the matching forwarding method, and composes ResultMapper to turn the HttpResponse into an
 * HttpResult. The two paged lists go further. They compose PaginationResultMapper, then use a page
 * mapper that pulls the HttpPaginationDTO out of the result. Next comes
 * PaginationTransformer.paginate with the caller's PageHelperProvider, and last a list mapper that
 * keeps only the content. Page number and size come from the caller's page helper, so paged calls
 * share that helper's state.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.CommissionApi
import com.belbenor.app.entity.request.CooperationParam
import com.belbenor.app.entity.request.InviteParam
import com.belbenor.app.entity.request.WithDrawParam
import com.belbenor.app.entity.response.BalanceEntity
import com.belbenor.app.entity.response.CooperationEntity
import com.belbenor.app.entity.response.RecommendEntity
import com.belbenor.app.entity.response.RecommendUserEntity
import com.belbenor.app.entity.response.UserBusinessEntity
import com.belbenor.app.entity.response.WithDrawEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import app.http.mapper.ResultMapper
import app.http.mapper.PaginationResultMapper
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 推广员业务 Module 实现
 */
class CooperationModuleImpl : BaseModule<CooperationModuleImpl.CooperationApiModule>() {
    /**
     * Creates the api module used by getApiModule() in every call below.
     */
    override fun createApiModule(): CooperationApiModule {
        return CooperationApiModule()
    }

    /**
     * 生成邀请码
     */
    fun createCooperationCode(param: CooperationParam): Observable<HttpResult<CooperationEntity>> {
        // Returns the whole HttpResult, so the caller unwraps the CooperationEntity itself. No
        // mapper strips the wrapper here, unlike checkInviteCode.
        return getApiModule().generateCode(param)
            .compose(ResultMapper())
    }

    /**
     * 添加推荐人
     */
    fun bindRecommender(param: InviteParam): Observable<HttpResult<Any>> {
        // The payload is typed Any, so callers can rely only on the HttpResult wrapper, not on a
        // typed body.
        return getApiModule().addRecommender(param)
            .compose(ResultMapper())
    }

    /**
     * 提现
     */
    fun requestWithdraw(param: WithDrawParam): Observable<HttpResult<Any>> {
        // Same shape as bindRecommender: the WithDrawParam goes to the api untouched and the
        // Any-typed result comes back wrapped.
        return getApiModule().withdraw(param)
            .compose(ResultMapper())
    }

    /**
     * 提现明细
     */
    fun loadWithdrawDetails(iPageHandler: PageHelperProvider): Observable<MutableList<WithDrawEntity>> {
        // Builds the request from nextPage() and pageSize() of the shared page helper, so every
        // subscription asks for the following page; reuse one handler per list.
        return getApiModule().getWithdrawDetails(
            iPageHandler.pageHelper.nextPage(),
            iPageHandler.pageHelper.pageSize()
        )
            .compose(PaginationResultMapper())
            .map(WithDrawPageMapper)
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map(WithDrawListMapper)
    }

    /**
     * 获取推荐用户
     */
    fun loadRecommendUsers(
        iPageHandler: PageHelperProvider,
        type: String
    ): Observable<MutableList<RecommendUserEntity>> {
        // Same chain as loadWithdrawDetails, using the RecommendUserEntity mappers; type is
        // forwarded unchanged as the third api argument. nextPage() and pageSize() are evaluated
        // when this method builds the Observable, before any subscription.
        return getApiModule().getRecommendUser(
            iPageHandler.pageHelper.nextPage(),
            iPageHandler.pageHelper.pageSize(),
            type
        )
            .compose(PaginationResultMapper())
            .map(RecommendPageMapper)
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map(RecommendUserListMapper)
    }

    /**
     * 查询邀请码
     */
    fun searchCooperationCodes(keyword: String = ""): Observable<HttpResult<MutableList<CooperationEntity>>> {
        // keyword defaults to an empty string, so this wrapper never sends null even though the
        // api method accepts String?.
        return getApiModule().getCooperationCodes(keyword)
            .compose(ResultMapper())
    }

    /**
     * 验证邀请码是否有效
     */
    fun checkInviteCode(code: String): Observable<Boolean> {
        // ResultBooleanMapper drops the HttpResult wrapper after ResultMapper, so subscribers get
        // only the Boolean from result and none of the wrapper's other fields.
        return getApiModule().validInviteCode(code)
            .compose(ResultMapper())
            .map(ResultBooleanMapper)
    }

    /**
     * 获取邀请码
     */
    fun fetchInviteCode(): Observable<HttpResult<CooperationEntity>> {
        // Takes no argument and, like fetchRecommender, fetchUserBalance and
        // fetchUserBusinessInfo, hands back the HttpResult wrapper unchanged.
        return getApiModule().getInviteCode()
            .compose(ResultMapper())
    }

    /**
     * 获取推荐人信息
     */
    fun fetchRecommender(): Observable<HttpResult<RecommendEntity>> {
        return getApiModule().getRecommender()
            .compose(ResultMapper())
    }

    /**
     * 获取用户余额
     */
    fun fetchUserBalance(): Observable<HttpResult<BalanceEntity>> {
        return getApiModule().getUserBalance()
            .compose(ResultMapper())
    }

    /**
     * 获取用户业务信息
     */
    fun fetchUserBusinessInfo(): Observable<HttpResult<UserBusinessEntity>> {
        return getApiModule().getUserBusinessInfo()
            .compose(ResultMapper())
    }

    /**
     * Each override only forwards to the Retrofit-style proxy from getApi(), typed by getApiClass(); adding an
     * endpoint to CommissionApi needs a forwarding method here.
     */
    class CooperationApiModule : BaseApiModule<CommissionApi>(),
        CommissionApi {
        override fun withdraw(param: WithDrawParam): Observable<HttpResponse<Any>> {
            return getApi().withdraw(param)
        }

        override fun addRecommender(param: InviteParam): Observable<HttpResponse<Any>> {
            return getApi().addRecommender(param)
        }

        override fun getRecommender(): Observable<HttpResponse<RecommendEntity>> {
            return getApi().getRecommender()
        }

        override fun getUserBusinessInfo(): Observable<HttpResponse<UserBusinessEntity>> {
            return getApi().getUserBusinessInfo()
        }

        override fun getUserBalance(): Observable<HttpResponse<BalanceEntity>> {
            return getApi().getUserBalance()
        }

        override fun getInviteCode(): Observable<HttpResponse<CooperationEntity>> {
            return getApi().getInviteCode()
        }

        override fun validInviteCode(code: String): Observable<HttpResponse<Boolean>> {
            return getApi().validInviteCode(code)
        }

        /**
         * keyword is nullable here to match CommissionApi and is passed on as is.
         */
        override fun getCooperationCodes(keyword: String?): Observable<HttpResponse<MutableList<CooperationEntity>>> {
            return getApi().getCooperationCodes(keyword)
        }

        override fun generateCode(param: CooperationParam): Observable<HttpResponse<CooperationEntity>> {
            return getApi().generateCode(param)
        }

        /**
         * page and pageSize arrive already resolved from the caller's page helper; this method
         * does no paging of its own.
         */
        override fun getWithdrawDetails(
            page: Int,
            pageSize: Int
        ): Observable<HttpResponse<HttpPaginationDTO<MutableList<WithDrawEntity>, Any>>> {
            return getApi().getWithdrawDetails(page, pageSize)
        }

        override fun getRecommendUser(
            page: Int,
            pageSize: Int,
            type: String
        ): Observable<HttpResponse<HttpPaginationDTO<MutableList<RecommendUserEntity>, Any>>> {
            return getApi().getRecommendUser(page, pageSize, type)
        }

        /**
         * Returns CommissionApi, the same interface this class implements, so the forwarded calls
         * and the class used for getApi() agree.
         */
        override fun getApiClass(): Class<CommissionApi> {
            return CommissionApi::class.java
        }
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy builds the module under a lock on the first getInstance() call, so
         * concurrent first callers share one instance.
         */
        private val INSTANCE: CooperationModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CooperationModuleImpl()
        }

        /**
         * Every call returns that same instance; nothing here resets or replaces it.
         */
        fun getInstance(): CooperationModuleImpl {
            return INSTANCE
        }
    }
}
