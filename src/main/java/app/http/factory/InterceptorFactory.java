/*
 * Makes the interceptors for the HTTP stack: a default one, one that stamps client headers from a
 * HttpConfig onto every request, and an OkHttp logging interceptor whose level follows the
 * config's debug flag.
 */
package app.http.factory;

import app.http.interceptor.BaseInterceptor;
import app.core.http.client.impl.DefaultInterceptor;
import app.http.config.HttpConfig;

import io.galvafen.log.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Description：InterceptorFactory, 创建Interceptor工厂类
 */
public final class InterceptorFactory {
    //日志Tag
    public static String logTag = "c";

    /**
     * 构建默认Interceptor
     */
    public static Interceptor createDefaultInterceptor() {
        return new DefaultInterceptor();
    }

    /**
     * 构建Header Interceptor
     */
    public static Interceptor createHeaderInterceptor(final HttpConfig config) {
        return new BaseInterceptor() {
            @Override
            protected Request.Builder buildRequest(Request.Builder builder) {
                // Config values are read on each request, so later builder changes show up here.
                // OkHttp rejects null header values, so the secret, version name and channel must
                // all be set.
                builder.addHeader("from", "android")
                       .addHeader("User-Agent", config.getAppSecret())
                       .addHeader("version", config.getAppVersionName())
                       .addHeader("channel", config.getAppChannel());
                return builder;
            }
        };
    }

    /**
     * 构建Logging Interceptor
     */
    public static Interceptor createLoggingInterceptor(HttpConfig config) {
        // Each message is logged under logTag as read at that moment. Debug mode logs full headers
        // and bodies; otherwise logging is off.
        return new HttpLoggingInterceptor(message -> Logger.tag(logTag).d(message))
                .setLevel(config.isDebug()? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }
}
