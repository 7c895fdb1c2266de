package com.belbenor.app.api;

import com.belbenor.app.entity.response.seckill.SeckillEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 秒杀模块
 */
public interface SeckillApi {

  /**
   * 获取秒杀列表
   */
  @NotNull
  @GET("/api/seckill/list")
  Observable<HttpResponse<List<SeckillEntity>>> getSeckillList(@Query("status") int status);

  /**
   * 获取秒杀及商品详情
   */
  @NotNull
  @GET("/api/seckill/detail")
  Observable<HttpResponse<SeckillEntity>> getSeckillDetail(@Query("id") @NotNull String id);

  /**
   * 获取秒杀简单详情
   */
  @NotNull
  @GET("/api/seckill/simple-detail")
  Observable<HttpResponse<SeckillEntity>> getSeckillSimpleDetail(@Query("id") @NotNull String id);
}
