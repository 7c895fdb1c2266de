/*
 * Reduces an HttpResult<Boolean> to its result, which is what checkInviteCode emits.
 */
package com.belbenor.app.module.impl

import io.galvafen.http.entity.HttpResult
import io.reactivex.functions.Function

internal object ResultBooleanMapper : Function<HttpResult<Boolean>, Boolean> {
    override fun apply(it: HttpResult<Boolean>): Boolean {
        return it.result
    }
}
