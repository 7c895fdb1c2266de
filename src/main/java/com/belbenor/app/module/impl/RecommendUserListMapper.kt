/*
 * Last step of loadRecommendUsers: after paginate has seen the full page, only its content list of
 * RecommendUserEntity goes to subscribers.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.entity.response.RecommendUserEntity
import io.galvafen.http.entity.HttpPaginationDTO
import io.reactivex.functions.Function

internal object RecommendUserListMapper :
    Function<HttpPaginationDTO<MutableList<RecommendUserEntity>, Any>, MutableList<RecommendUserEntity>> {
    override fun apply(it: HttpPaginationDTO<MutableList<RecommendUserEntity>, Any>): MutableList<RecommendUserEntity> {
        return it.content
    }
}
