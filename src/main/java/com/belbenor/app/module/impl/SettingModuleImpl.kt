/*
 * Sends settings-screen requests, feedback submission and customer-service info, through one
 * shared module instance. Each public method calls the nested SettingApi, which forwards to the
 * CustomerServiceApi from getApi(). ResultMapper converts each HttpResponse into an HttpResult,
 * and both methods return that wrapper to callers unchanged.
 */
package com.belbenor.app.module.impl

import app.http.base.BaseApiModule
import app.http.base.BaseModule
import app.http.mapper.ResultMapper
import com.belbenor.app.api.CustomerServiceApi
import com.belbenor.app.entity.request.FeedbackParam
import com.belbenor.app.entity.response.ServicesInfoEntity
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 设置模块实现类
 */
class SettingModuleImpl : BaseModule<SettingModuleImpl.SettingApi>() {


    /**
     * The SYNCHRONIZED lazy delegate builds the module on the first getInstance call and keeps
     * that single instance for later callers.
     */
    companion object {

        /**
         * 返回 [SettingModuleImpl]实例
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingModuleImpl() }

        fun getInstance(): SettingModuleImpl {
            return INSTANCE
        }
    }


    /**
     * 初始化api
     */
    override fun createApiModule(): SettingApi = SettingApi()

    /**
     * 提交意见反馈
     */
    fun submitFeedback(param: FeedbackParam): Observable<HttpResult<Any>> = getApiModule()
            .feedback(param)
            .compose(ResultMapper())


    /**
     * 加载客服信息
     */
    fun loadServicesInfo(): Observable<HttpResult<ServicesInfoEntity>> = getApiModule()
            .getServicesInfo()
            .compose(ResultMapper())


    /**
     * 设置模块相关Api
     */
    class SettingApi : BaseApiModule<CustomerServiceApi>(), CustomerServiceApi {

        // Supplies CustomerServiceApi as the interface class for getApi(). Unlike the other
        // modules, this wrapper's name differs from the interface it implements, so no
        // qualification is needed.
        override fun getApiClass(): Class<CustomerServiceApi> = CustomerServiceApi::class.java

        /**
         * 提交意见反馈
         */
        override fun feedback(param: FeedbackParam): Observable<HttpResponse<Any>> = getApi().feedback(param)

        /**
         * 加载客服信息
         */
        override fun getServicesInfo(): Observable<HttpResponse<ServicesInfoEntity>> = getApi().getServicesInfo()
    }

}
