package com.belbenor.app.api;

import com.belbenor.app.entity.response.evaluate.EvaluateEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls return a pagination wrapper for the page and size they are asked for.
 */
public interface EvaluateApi {

    /**
     * 获取评论列表
     *
     * @param orderNo 编号
     */
    @GET("/api/evaluate/list")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<EvaluateEntity>, Object>>> getEvaluateList(@Query("number") @NotNull String orderNo, @Query("page") int page, @Query("size") int size);

    /**
     * 获取全部评论
     */
    @GET("/api/evaluate/all")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<EvaluateEntity>, Object>>> getUserEvaluate(@Query("page") int page, @Query("size") int size);

}
