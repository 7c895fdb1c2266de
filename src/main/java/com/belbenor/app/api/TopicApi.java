package com.belbenor.app.api;

import com.belbenor.app.entity.response.TopicEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

/**
 * 话题模块
 */
public interface TopicApi {

  /**
   * 获取话题
   */
  @NotNull
  @GET("/api/topic/list")
  Observable<HttpResponse<List<TopicEntity>>> getTopic();

}
