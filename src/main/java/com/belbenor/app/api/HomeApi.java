/*
 * Retrofit interface with a single GET call that fetches the home page data as a HomeEntity.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.response.HomeEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface HomeApi {

    /**
     * 获取首页信息
     */
    @GET("/api/index/home")
    @NotNull Observable<HttpResponse<HomeEntity>> getHome();

}
