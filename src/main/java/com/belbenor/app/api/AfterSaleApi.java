/*
 * Retrofit interface for after-sale requests: a paged list, and an apply call whose body the
 * client's converter serializes from AfterSaleParam.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.request.AfterSaleParam;
import com.belbenor.app.entity.response.OrderEntity;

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
 * Both calls carry OrderEntity data; the list nests it in HttpPaginationDTO, whose second type
 * argument is left as Object.
 */
public interface AfterSaleApi {

    /**
     * 获取换货退款列表
     */
    @GET("/api/after-sale/list")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<OrderEntity>,Object>>> afterSaleList(@Query("page") int page, @Query("size") int pageSize);


    /**
     * 提交换货退款申请
     */
    @POST("/api/after-sale/apply")
    @NotNull Observable<HttpResponse<OrderEntity>> afterSaleApply(@Body @NotNull AfterSaleParam params);

}
