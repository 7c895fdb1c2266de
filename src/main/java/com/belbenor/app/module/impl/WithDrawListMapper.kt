/*
 * Final step of loadWithdrawDetails; keeps only the content list of WithDrawEntity once paginate
 * has handled the HttpPaginationDTO.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.entity.response.WithDrawEntity
import io.galvafen.http.entity.HttpPaginationDTO
import io.reactivex.functions.Function

internal object WithDrawListMapper :
    Function<HttpPaginationDTO<MutableList<WithDrawEntity>, Any>, MutableList<WithDrawEntity>> {
    override fun apply(it: HttpPaginationDTO<MutableList<WithDrawEntity>, Any>): MutableList<WithDrawEntity> {
        return it.content
    }
}
