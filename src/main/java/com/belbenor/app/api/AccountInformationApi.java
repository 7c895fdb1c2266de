package com.belbenor.app.api;

import com.belbenor.app.entity.response.InformationEntity;
import com.belbenor.app.entity.response.UserEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 账户信息和个人信息模块
 */
public interface AccountInformationApi {

  /**
   * 获取用户自己详情
   */
  @NotNull
  @GET("/api/account/profile")
  Observable<HttpResponse<UserEntity>> getUserDetail();

  /**
   * 获取自己的帖子列表
   */
  @NotNull
  @GET("/api/account/thread/page")
  Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Object>>> getMineInformation(@Query("page") int page,
                                                                                                  @Query("size") int size);


  /**
   * 获取某用户的帖子列表
   */
  @NotNull
  @GET("/api/user/thread/page")
  Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Object>>> getUserInformation(@Query("user_number") @NotNull String user_number);
}
