/*
 * A static holder set by initialize. getHttpManager and create read the stored fields, so before
 * initialize the manager is null and create has no Retrofit to use. A second initialize replaces
 * both fields.
 */
package app.http.config;

import retrofit2.Retrofit;

/**
 * Holds the app's {@link HttpManager} and the Retrofit built from it.
 */
public final class HttpApi {
    private static HttpManager httpManager;
    private static Retrofit retrofit;

    private HttpApi() {
    }

    /**
     * Builds Retrofit from the manager; the manager's interceptors must all be added before.
     */
    public static void initialize(HttpManager manager) {
        httpManager = manager;
        retrofit = manager.createRetrofitBuilder().client(manager.buildClient()).build();
    }

    public static HttpManager getHttpManager() {
        return httpManager;
    }

    /**
     * Retrofit implementation of an api interface
     */
    public static <A> A create(Class<A> apiClass) {
        return retrofit.create(apiClass);
    }
}
