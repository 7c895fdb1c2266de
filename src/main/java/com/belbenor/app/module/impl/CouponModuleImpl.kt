/*
 * Wraps CouponApi as RxJava streams through one lazily created CouponModuleImpl. loadCoupons
 * requests a page from the caller's page helper and maps the HttpResponse through
 * PaginationResultMapper and CouponPageMapper to an HttpPaginationDTO. It then lets
 * PaginationTransformer.paginate see that page, and CouponListMapper keeps the content list.
 * loadOrderAvailableCoupons takes the plain ResultMapper path, and CouponResultListMapper unwraps
 * the list, so neither method hands callers the HttpResult wrapper.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.CouponApi
import com.belbenor.app.entity.response.CouponEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import app.http.mapper.ResultMapper
import app.http.mapper.PaginationResultMapper
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.reactivex.Observable

/**
 * 优惠券业务实现
 */
class CouponModuleImpl : BaseModule<CouponModuleImpl.CouponApiModule>() {
    override fun createApiModule(): CouponApiModule {
        return CouponApiModule()
    }

    /**
     * 获取优惠券列表
     */
    fun loadCoupons(
        iPageHandler: PageHelperProvider,
        status: Int
    ): Observable<MutableList<CouponEntity>> {
        // status becomes the api's queryType argument. Page and size are read from the helper when
        // this method is called, before subscription.
        return getApiModule().getCouponList(
            iPageHandler.pageHelper.nextPage(),
            iPageHandler.pageHelper.pageSize(),
            status
        )
            .compose(PaginationResultMapper())
            .map(CouponPageMapper)
            .compose(PaginationTransformer.paginate(iPageHandler))
            .map(CouponListMapper)
    }

    /**
     * 查询下单可用的优惠券
     */
    fun loadOrderAvailableCoupons(totalProductFee: String): Observable<MutableList<CouponEntity>> {
        // totalProductFee stays a String all the way to the api; no parsing or rounding happens
        // here.
        return getApiModule().getOrderAvailableList(totalProductFee)
            .compose(ResultMapper())
            .map(CouponResultListMapper)
    }

    /**
     * Forwards each CouponApi call to the proxy from getApi(); new endpoints need a method here.
     */
    class CouponApiModule : BaseApiModule<CouponApi>(),
        CouponApi {
        override fun getOrderAvailableList(totalProductFee: String): Observable<HttpResponse<MutableList<CouponEntity>>> {
            return getApi().getOrderAvailableList(totalProductFee)
        }

        override fun getCouponList(
            page: Int,
            pageSize: Int,
            queryType: Int
        ): Observable<HttpResponse<HttpPaginationDTO<MutableList<CouponEntity>, Any>>> {
            // page, pageSize and queryType are forwarded in the same order the api declares them.
            return getApi().getCouponList(page, pageSize, queryType)
        }

        override fun getApiClass(): Class<CouponApi> {
            return CouponApi::class.java
        }
    }

    companion object {
        /**
         * The synchronized lazy creates the single module on the first getInstance() call; later
         * calls reuse it.
         */
        private val INSTANCE: CouponModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CouponModuleImpl()
        }

        fun getInstance(): CouponModuleImpl {
            return INSTANCE
        }
    }
}
