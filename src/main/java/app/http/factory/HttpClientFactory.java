/*
 * Creates the default OkHttp and Retrofit builders that the manager falls back to when none was
 * supplied. Clients negotiate HTTP/2 or HTTP/1.1 and accept both TLS and cleartext connections.
 * Retrofit builders use the config's base URL, Gson conversion and RxJava2 call adapters that run
 * calls on the io scheduler.
 */
package app.http.factory;

import app.http.config.HttpConfig;

import io.galvafen.utils.util.gson.Gsons;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientFactory {

    /**
     * 创建Client.Builder
     */
    public static OkHttpClient.Builder createClientBuilder() {
        return new OkHttpClient.Builder()
                .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .connectionSpecs(Arrays.asList(ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));
    }

    /**
     * 返回builder，为null时创建默认的Client.Builder
     */
    public static OkHttpClient.Builder clientBuilderOrDefault(OkHttpClient.Builder builder) {
        // A non-null builder is returned as is, so callers keep changing the same instance.
        return null != builder ? builder : createClientBuilder();
    }

    /**
     * 创建Retrofit.Builder
     */
    public static Retrofit.Builder createRetrofitBuilder(HttpConfig config) {
        // Retrofit rejects a null or malformed base URL here, so the config must carry one before
        // the first Retrofit builder is made.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl());

        builder.addConverterFactory(GsonConverterFactory.create(Gsons.createGson()))
               .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));

        return builder;
    }

    /**
     * 返回builder，为null时创建默认的Retrofit.Builder
     */
    public static Retrofit.Builder retrofitBuilderOrDefault(HttpConfig config, Retrofit.Builder builder) {
        return null != builder ? builder : createRetrofitBuilder(config);
    }
}
