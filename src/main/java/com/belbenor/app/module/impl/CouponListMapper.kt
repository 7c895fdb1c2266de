/*
 * Unwraps a coupon page to its content list. loadCoupons uses it as its last step, after paginate
 * has seen the whole HttpPaginationDTO.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.entity.response.CouponEntity
import io.galvafen.http.entity.HttpPaginationDTO
import io.reactivex.functions.Function

internal object CouponListMapper :
    Function<HttpPaginationDTO<MutableList<CouponEntity>, Any>, MutableList<CouponEntity>> {
    override fun apply(it: HttpPaginationDTO<MutableList<CouponEntity>, Any>): MutableList<CouponEntity> {
        return it.content
    }
}
