/*
 * Builds the app's HTTP setup in three steps. createApiStrategy turns AppEnv values into an
 * HttpConfig. createApiConfig wraps that config in an HttpManager.Builder with OkHttp tuning and
 * error callbacks. initApi adds interceptors to the built HttpManager and then hands it to
 * HttpApi.initialize. The error callbacks show toasts, write logs, dismiss the progress dialog, or
 * log the user out and open the login screen.
 */
package com.belbenor.app.network

import android.app.Application
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import app.http.config.HttpApi
import app.http.config.HttpConfig
import app.http.config.HttpManager
import app.http.factory.InterceptorFactory
import app.http.interceptor.BaseInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.belbenor.app.AppContext
import com.belbenor.app.AppEnv
import com.belbenor.app.network.interceptor.ResponseDateInterceptor
import com.belbenor.app.repository.LocalUser
import debug.http.HttpMockInterceptor
import io.galvafen.http.error.exception.ApiException
import io.galvafen.http.error.exception.NetWorkException
import io.galvafen.http.error.exception.UnAuthorizedException
import io.galvafen.log.Logger
import io.galvafen.utils.util.Systems
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import ui.helper.ProgressDialogHelper
import java.util.Collections
import java.util.concurrent.TimeUnit

object HttpClientConfig {

    private fun OkHttpClient.Builder.setTimeouts() = apply {
        // Connecting waits up to 60 s; reads and writes wait up to 120 s each.
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(120, TimeUnit.SECONDS)
        writeTimeout(120, TimeUnit.SECONDS)
    }

    private fun OkHttpClient.Builder.setProtocols() = apply {
        // Limiting the protocol list to HTTP/1.1 keeps OkHttp from negotiating HTTP/2.
        protocols(Collections.singletonList(Protocol.HTTP_1_1))
    }


    fun createApiConfig(apiStrategy: HttpConfig): HttpManager.Builder {
        return HttpManager.Builder(apiStrategy)
                .applyClientBuilder(ClientConfigurer)
                .setNetworkErrorCallback(NetWorkErrorHandler)    //NetWorkException error handler
                .setApiErrorCallback(ApiErrorHandler)          //ApiException error handler
                .setUnauthorizedCallback(UnauthorizedHandler)  //UnAuthorizedException error handler
                .setErrorCallback(CacheClearAction)            //another error handler
    }

    fun createApiStrategy(context: Application): HttpConfig {
        return HttpConfig.Builder(context)
                .setBaseUrl(AppEnv.baseUrl)
                .setAppVersionName(AppEnv.versionName)
                .setDebug(AppEnv.isDebug)
                .setAppChannel(AppEnv.flavor)
                .setAppSecret(Systems.getAppSecret())
                .build()
    }

    private fun addInterceptors(apiConfig: HttpManager, apiStrategy: HttpConfig) {
        // Interceptors are added in this order. The mock interceptor is added only in debug
        // builds, and the token header interceptor is always added last.
        apiConfig
                .addInterceptor(ChuckerInterceptor(AppContext.getInstance()))         //add chucker Interceptor
                .addInterceptor(InterceptorFactory.createLoggingInterceptor(apiStrategy))    //add Logging Interceptor
                .addInterceptor(InterceptorFactory.createDefaultInterceptor())               //add Default Interceptor
                .addInterceptor(InterceptorFactory.createHeaderInterceptor(apiStrategy))     //add header Interceptor
                .addInterceptor(ResponseDateInterceptor())                                    //add Date Interceptor
                .addInterceptor(StethoInterceptor())                                              //add Stetho Interceptor
        if (AppEnv.isDebug) {
            apiConfig.addInterceptor(HttpMockInterceptor())
        }
        apiConfig.addInterceptor(TokenHeaderInterceptor())            //add Token header Interceptor
    }


    fun initApi(apiStrategy: HttpConfig, apiConfig: HttpManager) {
        // The interceptors are attached before HttpApi.initialize receives the manager.
        addInterceptors(apiConfig, apiStrategy)
        HttpApi.initialize(apiConfig)                                //init HttpManager
    }


    private object ClientConfigurer : Function<OkHttpClient.Builder, OkHttpClient.Builder> {

        override fun apply(builder: OkHttpClient.Builder) =
                builder.setTimeouts().setProtocols()
    }

    private object NetWorkErrorHandler : Callback<NetWorkException> {
        override fun call(e: NetWorkException) {
            ToastUtils.show(" error：" + e.message)
        }
    }

    private object ApiErrorHandler : Callback<ApiException> {
        override fun call(e: ApiException) {
            // Logs the API error code and message, then shows the message in a toast.
            Logger.e("token error:" + "code:" + e.code + "message:" + e.message)
            ToastUtils.show("error：" + e.message)
        }
    }

    private object UnauthorizedHandler : Callback<UnAuthorizedException> {

        override fun call(e: UnAuthorizedException) {
            // Locking on HttpClientConfig makes concurrent unauthorized failures run logout and
            // the login jump one after another. Each failure still runs both steps.
            synchronized(HttpClientConfig) {
                LocalUser.getInstance().logout()
                LocalUser.getInstance().jumpLoginActivity()
            }
        }
    }

    private object CacheClearAction : Action2 {
        override fun call() {
            // Only dismisses the progress dialog; no cache is touched here.
            ProgressDialogHelper.dismissDialog()
        }
    }

    /**
     * 添加认证头
     * */
    class TokenHeaderInterceptor : BaseInterceptor() {

        override fun buildRequest(builder: Request.Builder?): Request.Builder? {
            //get token If already logged in
            val token = LocalUser.getInstance().getTokenProperty().value
            // A null or empty token gives an empty string; otherwise the value is "Bearer " plus
            // the token, so abc becomes "Bearer abc". The token is read from LocalUser again on
            // every request.
            val actualToken = if (token.isNullOrEmpty()) "" else "Bearer ${LocalUser.getInstance().getTokenProperty().value}"

            if (AppEnv.isDebug) {
                // The real token never reaches the log, only a masked placeholder or an empty
                // string.
                Logger.d("API_TOKEN ${if (actualToken.isEmpty()) "" else "Bearer ***"}")
            }
            // The header is always added, with an empty value when there is no token. A null
            // builder throws here.
            return builder!!.addHeader("Authorization", actualToken)
        }
    }

}
