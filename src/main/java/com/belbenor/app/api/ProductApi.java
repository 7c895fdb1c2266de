package com.belbenor.app.api;

import com.belbenor.app.entity.request.AddEvaluateParam;
import com.belbenor.app.entity.request.ProductsParam;
import com.belbenor.app.entity.response.MediaEntity;
import com.belbenor.app.entity.response.product.ExpressEntity;
import com.belbenor.app.entity.response.product.KeysEntity;
import com.belbenor.app.entity.response.product.ProductCommentEntity;
import com.belbenor.app.entity.response.product.ProductEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 商品模块
 */
public interface ProductApi {

  /**
   * 查询key列表
   */
  @NotNull
  @GET("/api/product/keys")
  Observable<HttpResponse<KeysEntity>> getKeys();

  /**
   * 清空历史记录
   */
  @NotNull
  @POST("/api/product/key/delete-all")
  Observable<HttpResponse<Object>> deleteHistory();

  /**
   * 获取商品列表
   */
  @NotNull
  @GET("/api/product/list")
  Observable<HttpResponse<HttpPaginationDTO<List<ProductEntity>, Object>>> getProductList(@Query("brand_id") @NotNull Integer[] brandId,
                                                                                          @QueryMap @NotNull HashMap<String, String> map,
                                                                                          @Query("express_types") @NotNull Integer[] expressTypes);

  /**
   * 获取商品详情
   */
  @NotNull
  @GET("/api/product/detail")
  Observable<HttpResponse<ProductEntity>> getProductDetail(@Query("product_number") @NotNull String product_number);

  /**
   * 获取配送方式
   */
  @NotNull
  @GET("/api/product/express/type")
  Observable<HttpResponse<List<ExpressEntity>>> getExpressType();

  /**
   * 添加商品评价
   */
  @NotNull
  @POST("/api/evaluate/add")
  Observable<HttpResponse<List<ProductCommentEntity>>> addProductEvaluate(@Body @NotNull AddEvaluateParam params);

  /**
   * 上传图片
   */
  @NotNull
  @Multipart
  @POST("/api/upload/evaluate")
  Observable<HttpResponse<MediaEntity>> upLoadEvaluateImage(@Part @NotNull List<MultipartBody.Part> photo,@Query("unique")@NotNull String unique);

  /**
   * 获取商品收藏状态
   */
  @NotNull
  @GET("/api/product/collection/status")
  Observable<HttpResponse<Boolean>> getCollectStatus(@Query("product_number") @NotNull String product_number, @Query("seckill_id") @NotNull String seckill_id);

  /**
   * 获取收藏商品列表
   */
  @NotNull
  @GET("/api/product/collection/list")
  Observable<HttpResponse<HttpPaginationDTO<List<ProductEntity>, Object>>> getCollectProduct(@Query("page")int page,@Query("size")int size);

  /**
   * 取消商品收藏
   */
  @NotNull
  @POST("/api/product/collection/cancel")
  Observable<HttpResponse<Object>> cancelProductCollect(@Body @NotNull ProductsParam param);
  /**
   * 商品收藏
   */
  @NotNull
  @POST("/api/product/collection/collect")
  Observable<HttpResponse<Object>> collectProduct(@Body @NotNull ProductsParam param);




}
