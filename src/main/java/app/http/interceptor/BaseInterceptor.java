/*
 * Lets subclasses edit each outgoing request: the request is copied into a builder, passed to
 * buildRequest, and the built result continues down the chain.
 */
package app.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义拦截器可以直接继承该类，或者直接实现Interceptor
 */
public abstract class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(buildRequest(chain.request().newBuilder()).build());
    }

    protected abstract Request.Builder buildRequest(Request.Builder builder);
}
