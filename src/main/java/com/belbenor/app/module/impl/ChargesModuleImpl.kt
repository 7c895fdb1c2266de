/*
 * Order fee requests go from the shared instance through ChargesApiModule to the FeeApi service,
 * and orderFee maps the FeeEntity response to an HttpResult with ResultMapper. ChargesApiModule
 * forwards both FeeApi calls unchanged.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.FeeApi
import com.belbenor.app.entity.request.FeeParam
import com.belbenor.app.entity.response.order.FeeEntity
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

class ChargesModuleImpl : BaseModule<ChargesModuleImpl.ChargesApiModule>() {
    companion object {
        /**
         * Created once, lazily and under a lock, on the first getInstance call.
         */
        private val INSTANCE: ChargesModuleImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChargesModuleImpl() }

        fun getInstance(): ChargesModuleImpl {
            return INSTANCE
        }
    }

    override fun createApiModule(): ChargesApiModule {
        return ChargesApiModule()
    }

    /**
     * Calls orderFeeCharges, not postFeeCharges, so the result carries a FeeEntity.
     */
    fun orderFee(body: FeeParam): Observable<HttpResult<FeeEntity>> {
        return getApiModule().orderFeeCharges(body)
                .compose(ResultMapper())
    }

    class ChargesApiModule : BaseApiModule<FeeApi>(), FeeApi {
        override fun postFeeCharges(body: FeeParam): Observable<HttpResponse<Int>> {
            return getApi().postFeeCharges(body)
        }

        /**
         * Supplies FeeApi as the service class behind getApi.
         */
        override fun getApiClass(): Class<FeeApi> {
            return FeeApi::class.java
        }

        override fun orderFeeCharges(body: FeeParam): Observable<HttpResponse<FeeEntity>> {
            return getApi().orderFeeCharges(body)
        }
    }
}
