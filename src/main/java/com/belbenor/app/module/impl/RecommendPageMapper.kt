/*
 * Unwraps the HttpResult around a recommended-user page, so PaginationTransformer.paginate in
 * loadRecommendUsers works on the HttpPaginationDTO itself rather than on the wrapper.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.entity.response.RecommendUserEntity
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResult
import io.reactivex.functions.Function

internal object RecommendPageMapper :
    Function<HttpResult<HttpPaginationDTO<MutableList<RecommendUserEntity>, Any>>, HttpPaginationDTO<MutableList<RecommendUserEntity>, Any>> {
    override fun apply(it: HttpResult<HttpPaginationDTO<MutableList<RecommendUserEntity>, Any>>): HttpPaginationDTO<MutableList<RecommendUserEntity>, Any> {
        return it.result
    }
}
