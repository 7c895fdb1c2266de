/*
 * Retrofit interface that pages through the user's favorited specials and favorited threads, each
 * with page and size query parameters.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.response.InformationEntity;
import com.belbenor.app.entity.response.SpecialEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both paged results use HttpPaginationDTO with Object as the second type argument; they differ
 * only in item type, SpecialEntity or InformationEntity.
 */
public interface FavoriteApi {

    /**
     * 获取收藏的专题列表
     */
    @GET("/api/account/favorite/special/page")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<SpecialEntity>,Object>>> getSpeciaCollect(@Query("page") int page, @Query("size") int size);

    /**
     * 获取收藏的帖子列表
     */
    @GET("/api/account/favorite/thread/page")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>,Object>>> getJapanTideCollect(@Query("page") int page, @Query("size") int size);

}
