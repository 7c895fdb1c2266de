package com.belbenor.app.api;

import com.belbenor.app.entity.request.AdvanceOrderParam;
import com.belbenor.app.entity.request.AfterOrderParam;
import com.belbenor.app.entity.request.AfterSaleApplyParam;
import com.belbenor.app.entity.request.AfterSaleLogisticsParam;
import com.belbenor.app.entity.request.OrderParam;
import com.belbenor.app.entity.request.OrderPayParam;
import com.belbenor.app.entity.response.MediaEntity;
import com.belbenor.app.entity.response.OrderEntity;
import com.belbenor.app.entity.response.order.AfterSaleDetailEntity;
import com.belbenor.app.entity.response.order.LogisticsCompanyEntity;
import com.belbenor.app.entity.response.order.OrderCountEntity;
import com.belbenor.app.entity.response.order.OrderDetailEntity;
import com.belbenor.app.entity.response.order.OrderLogisticsEntity;
import com.belbenor.app.entity.response.order.PreOrderEntity;
import com.belbenor.app.entity.response.order.ReasonEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 订单及售后模块
 */
public interface AfterSaleOrderApi {

  /**
   * 订单列表
   */
  @NotNull
  @GET("/api/order/list")
  Observable<HttpResponse<HttpPaginationDTO<List<OrderEntity>, Object>>> getMineOrder(@Query("status") int status,
      @Query("page") int page, @Query("size") int size);

  /**
   * 订单详情
   *
   * @param number 订单单号
   */
  @NotNull
  @GET("/api/order/detail")
  Observable<HttpResponse<OrderEntity>> getOrderDetail(@Query("number") @NotNull String number);

  /**
   * 获取订单售后详情
   */
  @NotNull
  @GET("/api/after-sale/")
  Observable<HttpResponse<AfterSaleDetailEntity>> getAfterSaleDetail(@Query("after_sale_order_number") @NotNull String after_sale_order_number);

  /**
   * 订单物流查询
   *
   * @param number 订单单号
   */
  @NotNull
  @GET("/api/order/express")
  Observable<HttpResponse<List<OrderLogisticsEntity>>> orderExpressQuery(@Query("number") @NotNull String number);

  /**
   * 获取售后物流信息
   *
   * @param afterSaleOrderNumber 售后单号
   */
  @NotNull
  @GET("/api/after-sale/express/info/{number}")
  Observable<HttpResponse<OrderLogisticsEntity>> getAfterSaleLogistics(@Path("number") @NotNull String afterSaleOrderNumber);

  /**
   * 提交售后物流单号
   */
  @NotNull
  @POST("/api/after-sale/edit/express/number")
  Observable<HttpResponse<Object>> postAfterSaleLogistics(@Body @NotNull AfterSaleLogisticsParam params);

  /**
   * 获取售后原因列表
   */
  @NotNull
  @GET("/api/after-sale/reason/list")
  Observable<HttpResponse<List<ReasonEntity>>> getAfterSaleReasonList();

  /**
   * 获取物流公司
   */
  @NotNull
  @GET("/api/after-sale/express/company/list")
  Observable<HttpResponse<List<LogisticsCompanyEntity>>> getLogisticsCompanys();

  /**
   * 获取待支付订单参数
   */
  @NotNull
  @POST("/api/order/pre-order")
  Observable<HttpResponse<PreOrderEntity>> getPreOrder(@Body @NotNull AdvanceOrderParam params);

  /**
   * 创建订单
   */
  @NotNull
  @POST("/api/order/create")
  Observable<HttpResponse<OrderDetailEntity>> createOrder(@Body @NotNull AdvanceOrderParam params);


  /**
   * 订单支付
   *
   * @param params 支付订单参数
   * @return 支付信息
   */
  @NotNull
  @POST("/api/order/pay")
  Observable<HttpResponse<String>> orderPay(@Body @NotNull OrderPayParam params);

  /**
   * 查询订单支付结果
   */
  @NotNull
  @POST("/api/order/check-pay-result")
  Observable<HttpResponse<Boolean>> checkPayResult(@Body @NotNull OrderPayParam params);

  /**
   * 申请售后
   */
  @NotNull
  @POST("/api/after-sale/apply")
  Observable<HttpResponse<Object>> applyAfterSale(@Body @NotNull AfterSaleApplyParam params);

  /**
   * 订单统计
   */
  @NotNull
  @GET("/api/order/status/orderCount")
  Observable<HttpResponse<OrderCountEntity>> orderCount();

  /**
   * 删除订单
   */
  @NotNull
  @POST("/api/order/delete")
  Observable<HttpResponse<Object>> deleteOrder(@Body @NotNull OrderParam param);

  /**
   * 取消订单
   */
  @NotNull
  @POST("/api/order/cancel")
  Observable<HttpResponse<Object>> cancelOrder(@Body @NotNull OrderParam param);

  /**
   * 确认收货
   */
  @NotNull
  @POST("/api/order/confirm")
  Observable<HttpResponse<Object>> confirmOrder(@Body @NotNull OrderParam param);

  /**
   * 支付订单
   */
  @NotNull
  @POST("/api/order/pay")
  Observable<HttpResponse<Object>> payOrder(@Body @NotNull OrderParam param);

  /**
   * 调试支付订单
   */
  @NotNull
  @POST("/api/order/debug-pay")
  Observable<HttpResponse<Object>> debugPayOrder(@Body @NotNull OrderParam param);

  /**
   * 取消售后单
   */
  @NotNull
  @POST("/api/after-sale/cancel")
  Observable<HttpResponse<Object>> cancelAfterSaleOrder(@Body @NotNull AfterOrderParam param);

  /**
   * 上传售后图片
   */
  @NotNull
  @Multipart
  @POST("/api/upload/after/sale")
  Observable<HttpResponse<MediaEntity>> uploadAfterSaleImage(@Part @NotNull List<MultipartBody.Part> photo);




}
