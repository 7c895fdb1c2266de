package com.belbenor.app.api;

import com.belbenor.app.entity.request.FeedbackParam;
import com.belbenor.app.entity.response.ServicesInfoEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 客服反馈模块
 */
public interface CustomerServiceApi {

  /**
   * 获取客服信息
   */
  @NotNull
  @GET("/api/setting/customer-services")
  Observable<HttpResponse<ServicesInfoEntity>> getServicesInfo();

  /**
   * 客服反馈信息
   */
  @NotNull
  @POST("/api/setting/feedback/send")
  Observable<HttpResponse<Object>> feedback(@Body @NotNull FeedbackParam params);

}
