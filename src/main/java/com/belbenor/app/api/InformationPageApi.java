package com.belbenor.app.api;

import com.belbenor.app.entity.response.InformationEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 潮流日本信息模块
 */
public interface InformationPageApi {

  /**
   * 获取潮流信息列表
   */
  @NotNull
  @GET("/api/thread/page")
  Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Object>>> getTideJapanInformation(@Query("page") int page,
                                                                                                       @Query("size") int size,
                                                                                                       @Query("topic_id") @NotNull String topic_id,
                                                                                                       @Query("choice") boolean choice);


}
