/*
 * Retrofit interface that fetches every brand, or one brand's detail with brandId sent as a string
 * in the id query parameter.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.response.BrandEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BrandApi {

    /**
     * 获取品牌列表
     */
    @GET("/api/brand/all")
    @NotNull Observable<HttpResponse<List<BrandEntity>>> getAllBrand();

    /**
     * 获取品牌详情
     *
     * @param brandId 品牌ID
     */
    @GET("/api/brand/detail")
    @NotNull Observable<HttpResponse<BrandEntity>> getBrandDetail(@Query("id") @NotNull String brandId);

}
