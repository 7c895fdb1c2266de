/*
 * OkHttp interceptor that forwards each request unchanged with chain.proceed and returns the
 * server's response exactly as it comes.
 */
package debug.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Debug-build interceptor; no mock answers are configured, so requests pass on to the server.
 */
public class HttpMockInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
