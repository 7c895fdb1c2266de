/*
 * Retrofit interface that posts a FeeParam body to two endpoints: one returns the shipping fee as
 * an Integer, the other a FeeEntity of order charges.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.request.FeeParam;
import com.belbenor.app.entity.response.order.FeeEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls take the same FeeParam type, so one built object can be sent to each.
 */
public interface FeeApi {

    /**
     * 获取运费
     *
     * @param params 请求参数
     */
    @POST("/api/charges/post-fee")
    @NotNull Observable<HttpResponse<Integer>> postFeeCharges(@Body @NotNull FeeParam params);

    /**
     * 获取订单相关费用
     *
     * @param params 请求参数
     */
    @POST("/api/charges/order-fee")
    @NotNull Observable<HttpResponse<FeeEntity>> orderFeeCharges(@Body @NotNull FeeParam params);

}
