package com.belbenor.app.module.impl

import com.belbenor.app.api.HomeApi
import com.belbenor.app.entity.response.HomeEntity
import framework.network.rx.module.BaseApiModule
import framework.network.rx.module.BaseModule
import framework.network.rx.transformer.HttpResponseHandler
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

class HomeModuleImpl : BaseModule<HomeModuleImpl.HomeApiModule>() {

    override fun createApiModule(): HomeApiModule {
        return HomeApiModule()
    }

    /**
     * HttpResponseHandler turns the raw HttpResponse into an HttpResult; home data is not
     * paginated.
     */
    fun loadHome(): Observable<HttpResult<HomeEntity>> {
        return getApiModule()
            .getHome()
            .compose(HttpResponseHandler())
    }

    class HomeApiModule : BaseApiModule<HomeApi>(), HomeApi {

        /**
         * Must return the same interface as the BaseApiModule type argument.
         */
        override fun getApiClass(): Class<HomeApi> {
            return HomeApi::class.java
        }

        override fun getHome(): Observable<HttpResponse<HomeEntity>> {
            return getApiService().getHome()
        }
    }

    companion object {

        /**
         * Lazily created single shared instance.
         */
        val INSTANCE by lazy { HomeModuleImpl() }
    }

}
