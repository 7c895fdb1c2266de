/*
 * Forwards flash-sale product requests through one shared module instance. Each load method calls
 * the nested SeckillApi, which passes the call unchanged to the interface instance from getApi().
 * ResultMapper then turns each raw HttpResponse into an HttpResult. loadSeckillList also maps to
 * the bare result list, so its callers get no HttpResult wrapper, while both detail loaders return
 * the wrapper as is.
 */
package com.belbenor.app.module.impl

import app.http.base.BaseApiModule
import app.http.base.BaseModule
import app.http.mapper.ResultMapper
import com.belbenor.app.entity.response.seckill.SeckillEntity
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 秒杀商品模块实现类
 */
class SeckillModuleImpl : BaseModule<SeckillModuleImpl.SeckillApi>() {


    /**
     * Holds one lazily built module; SYNCHRONIZED mode means that if several threads call
     * getInstance at the same time, only one SeckillModuleImpl is constructed.
     */
    companion object {

        /**
         * 返回 `SeckillModuleImpl`实例
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SeckillModuleImpl() }

        /**
         * Every caller receives the same instance, so any state the base module keeps is shared
         * app-wide.
         */
        fun getInstance(): SeckillModuleImpl {
            return INSTANCE
        }
    }


    /**
     * 初始化api
     */
    override fun createApiModule(): SeckillApi = SeckillApi()

    /**
     * 加载秒杀商品列表
     */
    fun loadSeckillList(page: Int): Observable<List<SeckillEntity>> = getApiModule()
            .getSeckillList(page)
            .compose(ResultMapper())
            .map { it.result }

    /**
     * 加载秒杀商品详情
     * @param id 秒杀商品id
     */
    fun loadSeckillDetail(id: String): Observable<HttpResult<SeckillEntity>> = getApiModule()
            .getSeckillDetail(id)
            .compose(ResultMapper())

    /**
     * 加载秒杀商品简要详情
     * @param id 秒杀商品id
     */
    fun loadSeckillSimpleDetail(id: String): Observable<HttpResult<SeckillEntity>> = getApiModule()
            .getSeckillSimpleDetail(id)
            .compose(ResultMapper())


    /**
     * 秒杀商品相关接口
     */
    class SeckillApi : BaseApiModule<com.belbenor.app.api.SeckillApi>(), com.belbenor.app.api.SeckillApi {

        // The fully qualified name is needed because this nested wrapper has the same simple name,
        // SeckillApi, as the interface it implements.
        override fun getApiClass(): Class<com.belbenor.app.api.SeckillApi> = com.belbenor.app.api.SeckillApi::class.java


        override fun getSeckillDetail(id: String): Observable<HttpResponse<SeckillEntity>> {
            return getApi().getSeckillDetail(id)
        }

        // The page value is forwarded without a range check, so page numbering follows whatever
        // the endpoint accepts.
        override fun getSeckillList(page: Int): Observable<HttpResponse<List<SeckillEntity>>> {
            return getApi().getSeckillList(page)
        }

        // This is the same pass-through as getSeckillDetail but calls the separate simple-detail
        // endpoint.
        override fun getSeckillSimpleDetail(id: String): Observable<HttpResponse<SeckillEntity>> {
            return getApi().getSeckillSimpleDetail(id)
        }
    }
}
