package com.belbenor.app.module.impl

import com.belbenor.app.api.SettingUrlApi
import com.belbenor.app.entity.response.UrlEntity
import app.http.mapper.ResultMapper
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 设置url 实现类
 */
class UrlModuleImpl : f.a.a.b.a<UrlModuleImpl.ApiProxy>() {

    /**
     * createApi
     */
    override fun a(): ApiProxy {
        return ApiProxy()
    }

    /**
     * 获取获取 url
     * @return Observable<HttpResult<entity>>
     */
    fun fetchUrl(): Observable<HttpResult<UrlEntity>> {
        // Wraps the raw response stream with c_2 so callers receive an HttpResult instead of an
        // HttpResponse.
        return b().getUrl()
            .compose(c_2())
    }

    /**
     * ApiProxy
     */
    class ApiProxy : f.a.a.b.c_2<SettingUrlApi>(), SettingUrlApi {
        /**
         * get apiClass
         * @return Class<SettingUrlApi>
         */
        override fun c(): Class<SettingUrlApi> {
            return SettingUrlApi::class.java
        }

        /**
         * 获取 url
         * @return Observable<HttpResponse<UrlEntity>>
         */
        override fun getUrl(): Observable<HttpResponse<UrlEntity>> {
            // Each proxy method forwards unchanged to the same-named call on b(), so this
            // interface and SettingUrlApi must keep matching signatures.
            return b().getUrl()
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
        val instance: UrlModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UrlModuleImpl() }

    }
}
