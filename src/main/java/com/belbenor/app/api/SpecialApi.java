package com.belbenor.app.api;

import com.belbenor.app.entity.request.IdsParam;
import com.belbenor.app.entity.request.LikeParam;
import com.belbenor.app.entity.response.SpecialEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 专题模块
 */
public interface SpecialApi {

  /**
   * 获取专题列表
   */
  @NotNull
  @GET("/api/special/page")
  Observable<HttpResponse<HttpPaginationDTO<List<SpecialEntity>, Object>>> specialList(@Query("page") int page, @Query("size") int size);

  /**
   * 获取专题详情
   */
  @NotNull
  @GET("/api/special/detail")
  Observable<HttpResponse<SpecialEntity>> specialDetail(@Query("id") @NotNull String id);

  /**
   * 专题点赞
   */
  @NotNull
  @POST("/api/special/favorite")
  Observable<HttpResponse<Object>> specialFavorite(@Body @NotNull LikeParam params);

  /**
   * 专题取消点赞
   */
  @NotNull
  @POST("/api/special/cancel-favorite")
  Observable<HttpResponse<Object>> specialCancelFavorite(@Body @NotNull IdsParam params);

  /**
   * 获取推荐专题
   */
  @NotNull
  @GET("/api/special/recommended")
  Observable<HttpResponse<List<SpecialEntity>>> specialRecommended();

}
