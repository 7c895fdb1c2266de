/*
 * Provides an Rx transformer that copies the paging metadata of each HttpPaginationDTO into a
 * provider's page helper and passes the response on unchanged. Applied with compose, it keeps the
 * page helper in step with the most recently emitted page: current page, total, last value and
 * page size.
 */
package com.belbenor.app.helper.page

import io.galvafen.http.entity.HttpPaginationDTO
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 *
 * Desc: Pagination Transformer <br>
 */

object PaginationTransformer {
    /**
     * @param iPageHandler PageHelperProvider
     * @return PaginationTransformerImpl
     */
    fun <T>
        paginate(iPageHandler: PageHelperProvider): ObservableTransformer<HttpPaginationDTO<T, Any>, HttpPaginationDTO<T, Any>> {
        return PaginationTransformerImpl(iPageHandler)
    }

    private class PaginationTransformerImpl<T>(private val iPageHandler: PageHelperProvider) : ObservableTransformer<HttpPaginationDTO<T, Any>, HttpPaginationDTO<T, Any>> {


        override fun apply(upstream: Observable<HttpPaginationDTO<T, Any>>): Observable<HttpPaginationDTO<T, Any>> {
            // flatMap with Observable.just of the same item acts as a map with side effects: one
            // output per input, in order. An upstream error skips the update entirely.
            return upstream.flatMap {
                val pagination = it.pagination
                // All four setters run before the item is re-emitted, so downstream subscribers
                // see the helper already updated.
                iPageHandler.pageHelper.setCurrentPage(pagination.page)
                iPageHandler.pageHelper.setTotal(pagination.total)
                iPageHandler.pageHelper.setLastPage(pagination.last)
                iPageHandler.pageHelper.setPageSize(pagination.size)
                Observable.just(it)
            }
        }
    }
}
