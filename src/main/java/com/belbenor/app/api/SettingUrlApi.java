package com.belbenor.app.api;

import com.belbenor.app.entity.response.UrlEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

/**
 * 设置模块
 */
public interface SettingUrlApi {

  /**
   * 获取URL配置
   */
  @NotNull
  @GET("/api/setting/url")
  Observable<HttpResponse<UrlEntity>> getUrl();

}
