/*
 * Wraps the authentication endpoints of AuthApi as RxJava Observables, covering login,
 * registration, password reset, account cancellation, logout and area codes. A call flows from a
 * public method into the nested Api, whose overrides pass each argument unchanged to api, and the
 * response comes back through ResultMapper. Callers reach the shared instance through getInstance.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.AuthApi
import com.belbenor.app.entity.request.EmailLoginParam
import com.belbenor.app.entity.request.EmailRegisterParam
import com.belbenor.app.entity.request.PhoneLoginParam
import com.belbenor.app.entity.request.RegisterParam
import com.belbenor.app.entity.request.ResetPwdParam
import com.belbenor.app.entity.request.WXLoginParam
import com.belbenor.app.entity.response.AreaEntity
import com.belbenor.app.entity.response.UserEntity
import app.http.mapper.ResultMapper
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * Façade over AuthApi: each method runs the response through ResultMapper, and most unwrap
 * the payload so callers get the entity alone.
 */
class AuthModuleImpl : BaseModule<AuthModuleImpl.Api>() {

    /**
     * Supplies a new Api each time it is called; the apiModule used by every method below is typed
     * as this Api.
     */
    override fun createApiModule(): Api = Api()

    companion object {

        // Created lazily on first access; SYNCHRONIZED mode makes concurrent first calls to
        // getInstance receive the same object.
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AuthModuleImpl() }

        fun getInstance(): AuthModuleImpl {
            return INSTANCE
        }
    }

    /**
     * 邮箱登录
     */
    fun loginByEmail(emailLoginParam: EmailLoginParam): Observable<UserEntity> {
        // ResultMapper comes before map because map reads result from the HttpResult the
        // handler produces; it cannot read it from the raw HttpResponse.
        return apiModule.emailLogin(emailLoginParam)
            .compose<HttpResult<UserEntity>>(ResultMapper())
            .map<UserEntity> { it.result }
    }

    /**
     * 邮箱注册
     */
    fun registerByEmail(registerParam: EmailRegisterParam): Observable<UserEntity> {
        // The explicit type argument on compose fixes the downstream type to
        // HttpResult<UserEntity>, which lets ResultMapper's type parameters be inferred; the
        // following map then needs only the result field.
        return apiModule.emailRegister(registerParam)
            .compose<HttpResult<UserEntity>>(ResultMapper())
            .map<UserEntity> { it.result }
    }

    /**
     *  手机号登录
     */
    fun loginByPhone(loginParam: PhoneLoginParam): Observable<UserEntity> {
        return apiModule.phoneLogin(loginParam)
            .compose<HttpResult<UserEntity>>(ResultMapper())
            .map<UserEntity> { it.result }
    }

    /**
     * 手机号注册
     */
    fun registerByPhone(registerParam: RegisterParam): Observable<UserEntity> {
        return apiModule.phoneRegister(registerParam)
            .compose<HttpResult<UserEntity>>(ResultMapper())
            .map<UserEntity> { it.result }
    }

    /**
     * 邮箱重置密码
     */
    fun resetEmailPassword(resetPwdParam: ResetPwdParam): Observable<HttpResult<Any>> {
        // No map follows ResultMapper, so the caller receives the HttpResult wrapper itself; its
        // payload is typed Any, leaving nothing specific to unwrap.
        return apiModule.resetEmailPwd(resetPwdParam)
            .compose<HttpResult<Any>>(ResultMapper())
    }

    /**
     * 微信登录
     */
    fun loginByWx(wxLoginParam: WXLoginParam): Observable<UserEntity> {
        return apiModule.wxLogin(wxLoginParam)
            .compose<HttpResult<UserEntity>>(ResultMapper())
            .map<UserEntity> { it.result }
    }

    /**
     * 账号注销
     */
    fun cancelAccount(): Observable<HttpResult<Any>> {
        // Like resetEmailPassword, stops at the HttpResult; a caller that only needs to know the
        // call finished can subscribe and ignore the Any payload.
        return apiModule.cancellation()
            .compose<HttpResult<Any>>(ResultMapper())
    }

    /**
     * 获取区号
     */
    fun getCountryCodes(): Observable<List<AreaEntity>> {
        // Unwraps to a List<AreaEntity>; an empty list in the result passes through unchanged as
        // an empty list.
        return apiModule.getCountryCode()
            .compose<HttpResult<List<AreaEntity>>>(ResultMapper())
            .map<List<AreaEntity>> { it.result }
    }

    /**
     * 退出登录
     */
    fun requestLogout(): Observable<HttpResult<Any>> {
        // Same shape as cancelAccount: the mapped wrapper is returned without unwrapping.
        return apiModule.logout()
            .compose<HttpResult<Any>>(ResultMapper())
    }

    /**
     * Every override here forwards its arguments unchanged to api and returns the raw
     * HttpResponse, leaving all mapping to the outer module.
     */
    class Api : BaseApiModule<AuthApi>(), AuthApi {
        override fun emailLogin(emailLoginParam: EmailLoginParam): Observable<HttpResponse<UserEntity>> {
            return api.emailLogin(emailLoginParam)
        }

        override fun emailRegister(registerParam: EmailRegisterParam): Observable<HttpResponse<UserEntity>> {
            return api.emailRegister(registerParam)
        }

        override fun phoneLogin(loginParam: PhoneLoginParam): Observable<HttpResponse<UserEntity>> {
            return api.phoneLogin(loginParam)
        }

        override fun phoneRegister(registerParam: RegisterParam): Observable<HttpResponse<UserEntity>> {
            return api.phoneRegister(registerParam)
        }

        override fun resetEmailPwd(resetPwdParam: ResetPwdParam): Observable<HttpResponse<Any>> {
            return api.resetEmailPwd(resetPwdParam)
        }

        override fun wxLogin(wxLoginParam: WXLoginParam): Observable<HttpResponse<UserEntity>> {
            return api.wxLogin(wxLoginParam)
        }

        override fun cancellation(): Observable<HttpResponse<Any>> {
            return api.cancellation()
        }

        override fun getCountryCode(): Observable<HttpResponse<List<AreaEntity>>> {
            return api.getCountryCode()
        }

        override fun logout(): Observable<HttpResponse<Any>> {
            return api.logout()
        }

        /**
         * Class token the BaseApiModule uses to create the AuthApi instance behind api.
         */
        override fun getApiClass(): Class<AuthApi> = AuthApi::class.java


    }
}
