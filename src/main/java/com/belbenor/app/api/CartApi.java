/*
 * Retrofit interface for the shopping cart: it reads the cart, its item count and a product's SKU
 * options, and it changes items, their selection or their quantity, or deletes several at once.
 * Reads are GET calls. Every change is a POST whose body comes from a request-parameter object.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.request.CartParam;
import com.belbenor.app.entity.request.IdsParam;
import com.belbenor.app.entity.request.ProductCountParam;
import com.belbenor.app.entity.request.SelectItemParam;
import com.belbenor.app.entity.response.cart.CartEntity;
import com.belbenor.app.entity.response.cart.CartSkusEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The write calls type their data as Object, so none of them returns updated cart contents; those
 * come only from getCartProduct and getCartCount. getCartSkus sends the product number as the
 * product_number query parameter.
 */
public interface CartApi {

    /**
     * 获取购物车
     */
    @GET("/api/cart/all")
    @NotNull Observable<HttpResponse<List<CartEntity>>> getCartProduct();

    /**
     * 获取购物车数量
     */
    @GET("/api/cart/count")
    @NotNull Observable<HttpResponse<Integer>> getCartCount();

    /**
     * 获取商品的购物车规格信息
     *
     * @param number 商品编号
     */
    @GET("/api/cart/skus")
    @NotNull Observable<HttpResponse<CartSkusEntity>> getCartSkus(@Query("product_number") @NotNull String number);

    /**
     * 更新购物车
     */
    @POST("/api/cart/update")
    @NotNull Observable<HttpResponse<Object>> updateCartItem(@Body @NotNull CartParam params);

    /**
     * 批量更新购物车选中状态
     *
     * @param params 选中参数
     */
    @POST("/api/cart/batch-update/cart-select")
    @NotNull Observable<HttpResponse<Object>> updateCartSelect(@Body @NotNull SelectItemParam params);

    /**
     * 更新商品数量
     *
     * @param params 商品参数
     */
    @POST("/api/cart/update/product-count")
    @NotNull Observable<HttpResponse<Object>> updateProductCount(@Body @NotNull ProductCountParam params);

    /**
     * 批量删除购物车
     *
     * @param params ids商品Id列表
     */
    @POST("/api/cart/batch-delete")
    @NotNull Observable<HttpResponse<Object>> deleteCartProduct(@Body @NotNull IdsParam params);

}
