/*
 * Strips the HttpResult from a withdraw-detail page, so PaginationTransformer.paginate in
 * loadWithdrawDetails works on the HttpPaginationDTO and its paging data.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.entity.response.WithDrawEntity
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResult
import io.reactivex.functions.Function

internal object WithDrawPageMapper :
    Function<HttpResult<HttpPaginationDTO<MutableList<WithDrawEntity>, Any>>, HttpPaginationDTO<MutableList<WithDrawEntity>, Any>> {
    override fun apply(it: HttpResult<HttpPaginationDTO<MutableList<WithDrawEntity>, Any>>): HttpPaginationDTO<MutableList<WithDrawEntity>, Any> {
        return it.result
    }
}
