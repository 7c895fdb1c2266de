package com.belbenor.app.module.impl

import com.belbenor.app.api.VerificationCodeApi
import com.belbenor.app.entity.request.EmailParam
import com.belbenor.app.entity.request.SmsParam
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 验证码 实现类
 */
class VerifyCodeModuleImpl : BaseModule<VerifyCodeModuleImpl.ApiProxy>() {

    /**
     * createApiModule
     */
    override fun createApiModule(): ApiProxy {
        return ApiProxy()
    }

    /**
     * 获取注册的验证码
     * @param emailParam
     * @return Observable<HttpResult>
     */
    fun fetchRegisterEmailCode(emailParam: EmailParam): Observable<HttpResult<Any>> {
        // Each fetch wraps its raw response with ResultMapper, so every verification-code call yields
        // HttpResult<Any>. The payload type is Any because the caller is only expected to check
        // success, not read data.
        return getApiModule().getRegisterEmilCode(emailParam)
            .compose(ResultMapper())
    }

    /**
     * 手机登录获取验证码
     * @param smsParam
     * @return Observable<HttpResult>
     */
    fun fetchLoginSmsCode(smsParam: SmsParam): Observable<HttpResult<Any>> {
        return getApiModule().getLoginSms(smsParam)
            .compose(ResultMapper())
    }

    /**
     * 重置密码的验证码
     * @param emailParam
     * @return Observable<HttpResult>
     */
    fun fetchResetPasswordEmailCode(emailParam: EmailParam): Observable<HttpResult<Any>> {
        return getApiModule().getResetPwdEmilCode(emailParam)
            .compose(ResultMapper())
    }

    /**
     * 手机注册验证码
     * @param smsParam
     * @return Observable<HttpResult>
     */
    fun fetchRegisterSmsCode(smsParam: SmsParam): Observable<HttpResult<Any>> {
        return getApiModule().getRegisterSms(smsParam)
            .compose(ResultMapper())
    }

    /**
     * ApiProxy
     */
    class ApiProxy : BaseApiModule<VerificationCodeApi>(), VerificationCodeApi {
        /**
         * get apiClass
         * @return Class<VerificationCodeApi>
         */
        override fun getApiClass(): Class<VerificationCodeApi> {
            return VerificationCodeApi::class.java
        }

        /**
         * 登录页面 获取验证码
         * @param smsParam
         * @return Observable<HttpResponse<Any>>
         */
        override fun getLoginSms(smsParam: SmsParam): Observable<HttpResponse<Any>> {
            // These are plain pass-throughs to getApi(). The ApiProxy must implement every
            // VerificationCodeApi method, so adding an endpoint there means adding a forwarding
            // override here.
            return getApi().getLoginSms(smsParam)
        }

        /**
         * 注册页面 邮箱验证码获取
         * @param emailParam
         * @return Observable<HttpResponse<Any>>
         */
        override fun getRegisterEmilCode(emailParam: EmailParam): Observable<HttpResponse<Any>> {
            // The Emil spelling must stay exactly as it is declared in VerificationCodeApi, since
            // this method overrides it by name.
            return getApi().getRegisterEmilCode(emailParam)
        }

        /**
         * 注册页面 手机验证码获取
         * @param smsParam
         * @return Observable<HttpResponse<Any>>
         */
        override fun getRegisterSms(smsParam: SmsParam): Observable<HttpResponse<Any>> {
            return getApi().getRegisterSms(smsParam)
        }

        /**
         * 重置密码 获取验证码
         * @param emailParam
         * @return Observable<HttpResponse<Any>>
         */
        override fun getResetPwdEmilCode(emailParam: EmailParam): Observable<HttpResponse<Any>> {
            return getApi().getResetPwdEmilCode(emailParam)
        }
    }

    /**
     * The lazy SYNCHRONIZED delegate guarantees a single shared instance even when several threads
     * request codes at once.
     */
    companion object {

        /**
         * getInstance
         * @return VerifyCodeModuleImpl
         */
        private val INSTANCE: VerifyCodeModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { VerifyCodeModuleImpl() }

        fun getInstance(): VerifyCodeModuleImpl {
            return INSTANCE
        }

    }
}
