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
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 推广员业务 Module 实现
 */
class CooperationModuleImpl : a<CooperationModuleImpl.CooperationApiModule>() {
    /**
     * Creates the api module used by b() in every call below.
     */
    override fun a(): CooperationApiModule {
        return CooperationApiModule()
    }

    /**
     * 生成邀请码
     */
    fun createCooperationCode(param: CooperationParam): Observable<HttpResult<CooperationEntity>> {
        return b().generateCode(param)
            .compose(f.a.a.g.c_2())
    }

    /**
     * 添加推荐人
     */
    fun bindRecommender(param: InviteParam): Observable<HttpResult<Any>> {
        return b().addRecommender(param)
            .compose(f.a.a.g.c_2())
    }

    /**
     * 提现
     */
    fun requestWithdraw(param: WithDrawParam): Observable<HttpResult<Any>> {
        return b().withdraw(param)
            .compose(f.a.a.g.c_2())
    }

    /**
     * 提现明细
     */
    fun loadWithdrawDetails(iPageHandler: PageHelperProvider): Observable<MutableList<WithDrawEntity>> {
        // Builds the request from nextPage() and b() of the shared page helper, so every
        // subscription asks for the following page; reuse one handler per list.
        return b().getWithdrawDetails(
            iPageHandler.pageHelper.nextPage(),
            iPageHandler.pageHelper.b()
        )
            .compose(f.a.a.g.b())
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
        // Same paging flow as loadWithdrawDetails, with type passed through unchanged to the
        // endpoint.
        return b().getRecommendUser(
            iPageHandler.pageHelper.nextPage(),
            iPageHandler.pageHelper.b(),
            type
        )
            .compose(f.a.a.g.b())
            .map(RecommendPageMapper)
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map(RecommendUserListMapper)
    }

    /**
     * 查询邀请码
     */
    fun searchCooperationCodes(keyword: String = ""): Observable<HttpResult<MutableList<CooperationEntity>>> {
        return b().getCooperationCodes(keyword)
            .compose(f.a.a.g.c_2())
    }

    /**
     * 验证邀请码是否有效
     */
    fun checkInviteCode(code: String): Observable<Boolean> {
        // Emits only the boolean result, so callers lose the HttpResult wrapper and any message it
        // carried.
        return b().validInviteCode(code)
            .compose(f.a.a.g.c_2())
            .map(ResultBooleanMapper)
    }

    /**
     * 获取邀请码
     */
    fun fetchInviteCode(): Observable<HttpResult<CooperationEntity>> {
        return b().getInviteCode()
            .compose(f.a.a.g.c_2())
    }

    /**
     * 获取推荐人信息
     */
    fun fetchRecommender(): Observable<HttpResult<RecommendEntity>> {
        return b().getRecommender()
            .compose(f.a.a.g.c_2())
    }

    /**
     * 获取用户余额
     */
    fun fetchUserBalance(): Observable<HttpResult<BalanceEntity>> {
        return b().getUserBalance()
            .compose(f.a.a.g.c_2())
    }

    /**
     * 获取用户业务信息
     */
    fun fetchUserBusinessInfo(): Observable<HttpResult<UserBusinessEntity>> {
        return b().getUserBusinessInfo()
            .compose(f.a.a.g.c_2())
    }

    /**
     * Each override only forwards to the Retrofit-style proxy from b(), typed by c(); adding an
     * endpoint to CommissionApi needs a forwarding method here.
     */
    class CooperationApiModule : c_2<CommissionApi>(),
        CommissionApi {
        override fun withdraw(param: WithDrawParam): Observable<HttpResponse<Any>> {
            return b().withdraw(param)
        }

        override fun addRecommender(param: InviteParam): Observable<HttpResponse<Any>> {
            return b().addRecommender(param)
        }

        override fun getRecommender(): Observable<HttpResponse<RecommendEntity>> {
            return b().getRecommender()
        }

        override fun getUserBusinessInfo(): Observable<HttpResponse<UserBusinessEntity>> {
            return b().getUserBusinessInfo()
        }

        override fun getUserBalance(): Observable<HttpResponse<BalanceEntity>> {
            return b().getUserBalance()
        }

        override fun getInviteCode(): Observable<HttpResponse<CooperationEntity>> {
            return b().getInviteCode()
        }

        override fun validInviteCode(code: String): Observable<HttpResponse<Boolean>> {
            return b().validInviteCode(code)
        }

        /**
         * keyword is nullable here though the public wrapper always passes a non-null string.
         */
        override fun getCooperationCodes(keyword: String?): Observable<HttpResponse<MutableList<CooperationEntity>>> {
            return b().getCooperationCodes(keyword)
        }

        override fun generateCode(param: CooperationParam): Observable<HttpResponse<CooperationEntity>> {
            return b().generateCode(param)
        }

        override fun getWithdrawDetails(
            page: Int,
            pageSize: Int
        ): Observable<HttpResponse<HttpPaginationDTO<MutableList<WithDrawEntity>, Any>>> {
            return b().getWithdrawDetails(page, pageSize)
        }

        override fun getRecommendUser(
            page: Int,
            pageSize: Int,
            type: String
        ): Observable<HttpResponse<HttpPaginationDTO<MutableList<RecommendUserEntity>, Any>>> {
            return b().getRecommendUser(page, pageSize, type)
        }

        /**
         * Tells the base class which interface to build the proxy for.
         */
        override fun c(): Class<CommissionApi> {
            return CommissionApi::class.java
        }
    }

    companion object {
        /**
         * Synchronized lazy makes one shared instance even when first touched from several
         * threads.
         */
        private val INSTANCE: CooperationModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CooperationModuleImpl()
        }

        /**
         * Access point for the single instance; no other construction path is used in this file.
         */
        val instance: CooperationModuleImpl
            get() = INSTANCE
    }
}
