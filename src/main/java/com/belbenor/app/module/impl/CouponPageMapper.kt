/*
 * Pulls the HttpPaginationDTO out of an HttpResult, so paginate in loadCoupons receives the page
 * with its paging data and not only the coupon list.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.entity.response.CouponEntity
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResult
import io.reactivex.functions.Function

internal object CouponPageMapper :
    Function<HttpResult<HttpPaginationDTO<MutableList<CouponEntity>, Any>>, HttpPaginationDTO<MutableList<CouponEntity>, Any>> {
    override fun apply(it: HttpResult<HttpPaginationDTO<MutableList<CouponEntity>, Any>>): HttpPaginationDTO<MutableList<CouponEntity>, Any> {
        return it.result
    }
}
