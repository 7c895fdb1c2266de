package com.belbenor.app.module.impl

import app.http.base.BaseApiModule
import app.http.base.BaseModule
import app.http.mapper.ResultMapper
import com.belbenor.app.entity.response.TopicEntity
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 话题模块实现类
 */
class TopicModuleImpl : BaseModule<TopicModuleImpl.TopicApi>() {


    /**
     * Single shared TopicModuleImpl; SYNCHRONIZED lazy stops concurrent first access from making a
     * second one.
     */
    companion object {

        /**
         * 返回 `TopicModuleImpl`实例
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TopicModuleImpl() }

        fun getInstance(): TopicModuleImpl {
            return INSTANCE
        }
    }


    /**
     * 初始化api
     */
    override fun createApiModule(): TopicApi = TopicApi()


    /**
     * 加载话题列表
     */
    fun loadTopics(): Observable<HttpResult<List<TopicEntity>>> = getApiModule()
            .getTopic()
            .compose(ResultMapper())


    /**
     * 话题相关接口
     */
    class TopicApi : BaseApiModule<com.belbenor.app.api.TopicApi>(), com.belbenor.app.api.TopicApi {

        // Returns the interface class handed to getApi(); it must match the implemented
        // com.belbenor.app.api.TopicApi, not this nested wrapper class of the same simple name.
        override fun getApiClass(): Class<com.belbenor.app.api.TopicApi> = com.belbenor.app.api.TopicApi::class.java

        /**
         * 获取话题列表
         */
        override fun getTopic(): Observable<HttpResponse<List<TopicEntity>>> = getApi().getTopic()
    }
}
