/*
 * Retrofit interface for the address endpoints: it lists addresses, fetches one by id, fetches
 * region data, and adds, edits or deletes an address. Each method returns an RxJava Observable,
 * and the HTTP request is made only when that Observable is subscribed. The payload comes back
 * wrapped in HttpResponse.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.request.AddressParam;
import com.belbenor.app.entity.request.DeleteAddressParam;
import com.belbenor.app.entity.response.AddressEntity;
import com.belbenor.app.entity.response.address.RegionEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths start with a slash, so Retrofit resolves them against the host root of the base URL. Add
 * and edit share the AddressParam body and both return an AddressEntity, while delete uses its own
 * DeleteAddressParam.
 */
public interface AddressApi {

    /**
     * 获取地址列表
     */
    @GET("/api/address/list")
    @NotNull Observable<HttpResponse<ArrayList<AddressEntity>>> getAddressList();

    /**
     * 获取用户地址信息
     *
     * @param addressId 收获地址Id
     */
    @GET("/api/address/")
    @NotNull Observable<HttpResponse<AddressEntity>> getAddress(@Query("id") int addressId);

    /**
     * 获取所有城市数据
     */
    @GET("/api/supplier/district")
    @NotNull Observable<HttpResponse<List<RegionEntity>>> getAllCityData();

    /**
     * 添加收获地址
     *
     * @param params 地址参数
     */
    @POST("/api/address/add")
    @NotNull Observable<HttpResponse<AddressEntity>> postNewAddress(@Body @NotNull AddressParam params);

    /**
     * 编辑收获地址
     *
     * @param params 地址参数
     */
    @POST("/api/address/edit")
    @NotNull Observable<HttpResponse<AddressEntity>> editorAddress(@Body @NotNull AddressParam params);

    /**
     * 删除收获地址
     *
     * @param params 地址参数
     */
    @POST("/api/address/delete")
    @NotNull Observable<HttpResponse<Object>> deleteAddress(@Body @NotNull DeleteAddressParam params);

}
