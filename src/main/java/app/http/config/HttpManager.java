/*
 * Holds the shared HTTP setup and hands out clients and Retrofit builders made from it. The setup
 * is a config, the callbacks, and OkHttp and Retrofit builders that are created only when first
 * needed. A HttpManager.Builder gathers the config, the error and unauthorized callbacks and an
 * optional client-builder customisation. build() wraps that Builder, and the manager keeps reading
 * and updating the same object afterwards. Client settings pile up on one stored
 * OkHttpClient.Builder, so interceptors added before buildClient() are in that client.
 * Interceptors added later only reach clients built afterwards.
 */
package app.http.config;

import framework.core.common.interfaces.callback.Action2;
import framework.core.common.interfaces.callback.Callback;
import app.http.factory.HttpClientFactory;

import io.galvafen.http.error.exception.ApiException;
import io.galvafen.http.error.exception.NetWorkException;
import io.galvafen.http.error.exception.UnAuthorizedException;
import io.reactivex.functions.Function;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 管理Http配置、构建器外观类，具体配置类通过加载参数配置类{@link HttpConfig}构建
 */
public class HttpManager {
    /**
     * This is the same Builder passed to build(), not a copy; getClientBuilder() writes its
     * clientBuilder field back.
     */
    protected Builder builder;

    private HttpManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * 添加Interceptor
     */
    public HttpManager addInterceptor(Interceptor interceptor) {
        // If no client builder was configured, this adds to the stored default, so the
        // interceptor reaches buildClient().
        getClientBuilder().interceptors().add(interceptor);
        return this;
    }

    /**
     * 返回错误的回调
     */
    public Action2 getCallback() {
        return builder.errorCallback;
    }

    /**
     * 返回当前Http的配置
     */
    public HttpConfig getConfig() {
        return builder.config;
    }

    /**
     * UN AUTHORIZED Callback（授权失败统一回调）
     */
    public Callback<UnAuthorizedException> getUnauthorizedCallback() {
        return builder.unauthorizedCallback;
    }

    /**
     * 返回OkHttp的Client.Builder
     */
    public OkHttpClient.Builder getClientBuilder() {
        // Without applyClientBuilder, the first call creates a default builder and keeps it, so
        // settings accumulate across calls.
        builder.clientBuilder = HttpClientFactory.clientBuilderOrDefault(builder.clientBuilder);
        return builder.clientBuilder;
    }

    /**
     * 构建OkHttpClient
     */
    public OkHttpClient buildClient() {
        // Each call builds a new OkHttpClient from the shared builder's current state; clients
        // built earlier do not pick up later changes.
        return getClientBuilder().build();
    }

    /**
     * 构建Retrofit.Builder
     */
    public Retrofit.Builder createRetrofitBuilder() {
        // Returns the stored Retrofit builder if one is set. Otherwise it makes a fresh one from
        // the config's base URL on every call and does not keep it, so edits to that builder are
        // lost by the next call.
        return HttpClientFactory.retrofitBuilderOrDefault(builder.config, builder.retrofitBuilder);
    }

    /**
     * HttpManager构建器
     */
    public static class Builder {
        private OkHttpClient.Builder clientBuilder;
        private Retrofit.Builder retrofitBuilder;
        private Callback<UnAuthorizedException> unauthorizedCallback;
        private Action2 errorCallback;
        private HttpConfig config;

        public Builder(HttpConfig config) {
            this.config = config;
        }

        /**
         * 设置错误回调
         */
        public Builder setErrorCallback(Action2 errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public Builder setApiErrorCallback(Callback<ApiException> apiExceptionCallback) {
            return this;
        }

        /**
         * UN AUTHORIZED Callback（授权失败统一回调）
         */
        public Builder setUnauthorizedCallback(Callback<UnAuthorizedException> unauthorizedCallback) {
            this.unauthorizedCallback = unauthorizedCallback;
            return this;
        }

        public Builder setNetworkErrorCallback(Callback<NetWorkException> networkErrorCallback) {
            return this;
        }

        /**
         * 配置OkHttp的Client.Builder
         */
        public Builder applyClientBuilder(Function<OkHttpClient.Builder, OkHttpClient.Builder> function) {
            try {
                // The function receives the current builder, or a new default one if none is
                // stored, and its return value replaces the stored builder. If the function
                // throws, the exception is printed and the previous builder, possibly null, stays
                // in place.
                this.clientBuilder = function.apply(HttpClientFactory.clientBuilderOrDefault(this.clientBuilder));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Build HttpManager
         */
        public HttpManager build() {
            return new HttpManager(this);
        }
    }
}
