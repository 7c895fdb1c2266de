/*
 * Calls chain.proceed with the untouched request and returns its response as is, so installing
 * this interceptor changes no traffic.
 */
package app.core.http.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Default interceptor of the client: passes each request on unchanged.
 */
public class DefaultInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
