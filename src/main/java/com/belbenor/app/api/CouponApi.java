/*
 * Retrofit interface for coupons: a paged list filtered by an integer status, and the coupons
 * usable for an order.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.response.CouponEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getOrderAvailableList sends the order's product amount as a string in total_product_fee, so the
 * format is whatever text the caller passes.
 */
public interface CouponApi {

    /**
     * 获取用户优惠券列表
     *
     * @param status 状态
     */
    @GET("/api/coupon/page")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<CouponEntity>,Object>>> getCouponList(@Query("page") int page, @Query("size") int pageSize, @Query("status") int status);

    /**
     * 获取订单可用优惠券列表
     *
     * @param price 订单商品金额
     */
    @GET("/api/coupon/order-available-list")
    @NotNull Observable<HttpResponse<List<CouponEntity>>> getOrderAvailableList(@Query("total_product_fee") @NotNull String price);

}
