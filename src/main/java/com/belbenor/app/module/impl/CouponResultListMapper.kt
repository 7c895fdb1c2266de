/*
 * Takes the coupon list from an HttpResult's result, so loadOrderAvailableCoupons hands
 * subscribers a bare list.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.entity.response.CouponEntity
import io.galvafen.http.entity.HttpResult
import io.reactivex.functions.Function

internal object CouponResultListMapper :
    Function<HttpResult<MutableList<CouponEntity>>, MutableList<CouponEntity>> {
    override fun apply(it: HttpResult<MutableList<CouponEntity>>): MutableList<CouponEntity> {
        return it.result
    }
}
