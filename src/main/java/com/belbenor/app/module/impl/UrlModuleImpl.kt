package com.belbenor.app.module.impl

import com.belbenor.app.api.SettingUrlApi
import com.belbenor.app.entity.response.UrlEntity
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 设置url 实现类
 */
class UrlModuleImpl : BaseModule<UrlModuleImpl.ApiProxy>() {

    /**
     * createApiModule
     */
    override fun createApiModule(): ApiProxy {
        return ApiProxy()
    }

    /**
     * 获取获取 url
     * @return Observable<HttpResult<entity>>
     */
    fun fetchUrl(): Observable<HttpResult<UrlEntity>> {
        // Wraps the raw response stream with ResultMapper so callers receive an HttpResult instead of an
        // HttpResponse.
        return getApiModule().getUrl()
            .compose(ResultMapper())
    }

    /**
     * ApiProxy
     */
    class ApiProxy : BaseApiModule<SettingUrlApi>(), SettingUrlApi {
        /**
         * get apiClass
         * @return Class<SettingUrlApi>
         */
        override fun getApiClass(): Class<SettingUrlApi> {
            return SettingUrlApi::class.java
        }

        /**
         * 获取 url
         * @return Observable<HttpResponse<UrlEntity>>
         */
        override fun getUrl(): Observable<HttpResponse<UrlEntity>> {
            // Each proxy method forwards unchanged to the same-named call on getApi(), so this
            // interface and SettingUrlApi must keep matching signatures.
            return getApi().getUrl()
        }
    }

    /**
     * With SYNCHRONIZED, the first access from any thread builds the only instance, and later
     * calls reuse it.
     */
    companion object {

        /**
         * getInstance
         * @return UrlModuleImpl
         */
        private val INSTANCE: UrlModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UrlModuleImpl() }

        fun getInstance(): UrlModuleImpl {
            return INSTANCE
        }

    }
}
