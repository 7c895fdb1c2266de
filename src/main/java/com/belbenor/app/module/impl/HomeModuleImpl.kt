/*
 * Loads a single, unpaged HomeEntity as an Observable of HttpResult. loadHome calls the nested
 * HomeApiModule, which forwards to getApi().getHome(), and ResultMapper converts the raw
 * HttpResponse. Callers share one instance obtained through getInstance().
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.HomeApi
import com.belbenor.app.entity.response.HomeEntity
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import app.http.mapper.ResultMapper
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

class HomeModuleImpl : BaseModule<HomeModuleImpl.HomeApiModule>() {

    /**
     * Returns a new HomeApiModule on every call.
     */
    override fun createApiModule(): HomeApiModule {
        return HomeApiModule()
    }

    /**
     * ResultMapper turns the raw HttpResponse into an HttpResult; home data is not
     * paginated.
     */
    fun loadHome(): Observable<HttpResult<HomeEntity>> {
        return getApiModule()
            .getHome()
            .compose(ResultMapper())
    }

    /**
     * Implements HomeApi by delegating each method to getApi(), so adding an endpoint to HomeApi
     * requires an override here.
     */
    class HomeApiModule : BaseApiModule<HomeApi>(), HomeApi {

        override fun getApiClass(): Class<HomeApi> {
            return HomeApi::class.java
        }

        override fun getHome(): Observable<HttpResponse<HomeEntity>> {
            return getApi().getHome()
        }
    }

    companion object {

        /**
         * The synchronized default of lazy means concurrent first calls still produce one
         * HomeModuleImpl.
         */
        private val INSTANCE by lazy { HomeModuleImpl() }

        fun getInstance(): HomeModuleImpl {
            return INSTANCE
        }
    }

}
