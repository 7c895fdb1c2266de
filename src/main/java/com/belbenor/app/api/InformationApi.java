/*
 * Retrofit interface for threads: it pages lists filtered by brand or by product, uploads images
 * and video as multipart requests, and creates, edits, deletes, likes, favorites and unfavorites
 * threads. It also fetches the recommended threads and the threads related to a given one. Create
 * and edit both send an InformationParam and return the resulting InformationEntity. Like,
 * favorite and delete take a LikeParam, while unfavorite takes an IdsParam.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.request.IdsParam;
import com.belbenor.app.entity.request.InformationParam;
import com.belbenor.app.entity.request.LikeParam;
import com.belbenor.app.entity.response.InformationEntity;
import com.belbenor.app.entity.response.InformationPhotoEntity;
import com.belbenor.app.entity.response.LikeEntity;
import com.belbenor.app.entity.response.MediaEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * getBrandInformation and getGoodsInformation hit the same /api/thread/page path and differ only
 * in the filter query, brand_id or product_number. The image upload takes a list of parts, and
 * Retrofit adds each element as its own part, so three images make one request with three parts.
 * An empty list fails when the request is built, because OkHttp rejects a multipart body with no
 * parts, and that error reaches the subscriber through onError.
 */
public interface InformationApi {

    /**
     * 获取品牌相关帖子列表
     */
    @GET("/api/thread/page")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>,Object>>> getBrandInformation(@Query("page") int page, @Query("size") int size, @Query("brand_id") @NotNull String id);

    /**
     * 获取商品相关帖子列表
     */
    @GET("/api/thread/page")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>,Object>>> getGoodsInformation(@Query("page") int page, @Query("size") int size, @Query("product_number") @NotNull String number);

    /**
     * 提交图片
     *
     * @param file 媒体文件
     */
    @Multipart
    @POST("/api/upload/thread")
    @NotNull Observable<HttpResponse<List<InformationPhotoEntity>>> upLoadPic(@Part @NotNull ArrayList<MultipartBody.Part> file);

    /**
     * 提交视频
     *
     * @param file 媒体文件
     */
    @Multipart
    @POST("/api/upload/video")
    @NotNull Observable<HttpResponse<MediaEntity>> upLoadVideo(@Part @NotNull MultipartBody.Part file);


    /**
     * 创建帖子
     */
    @POST("/api/thread/create")
    @NotNull Observable<HttpResponse<InformationEntity>> create(@Body @NotNull InformationParam param);

    /**
     * 获取帖子详情
     *
     * @param id 帖子编号
     */
    @GET("/api/thread/detail")
    @NotNull Observable<HttpResponse<InformationEntity>> details(@Query("id") @NotNull String id);

    /**
     * 点赞帖子
     */
    @POST("/api/thread/like")
    @NotNull Observable<HttpResponse<LikeEntity>> like(@Body @NotNull LikeParam param);

    /**
     * 收藏帖子
     */
    @POST("/api/thread/favorite")
    @NotNull Observable<HttpResponse<Object>> collection(@Body @NotNull LikeParam param);

    /**
     * 取消收藏帖子
     */
    @POST("/api/thread/cancel-favorite")
    @NotNull Observable<HttpResponse<Object>> cancelCollection(@Body @NotNull IdsParam params);

    /**
     * 编辑帖子
     */
    @POST("/api/thread/update")
    @NotNull Observable<HttpResponse<InformationEntity>> editor(@Body @NotNull InformationParam param);

    /**
     * 删除帖子
     */
    @POST("/api/thread/delete")
    @NotNull Observable<HttpResponse<Object>> delete(@Body @NotNull LikeParam param);

    /**
     * 获取推荐帖子
     */
    @GET("/api/thread/recommended")
    @NotNull Observable<HttpResponse<List<InformationEntity>>> getRecommendInformation();

    /**
     * 获取关联帖子
     */
    @GET("/api/thread/relate")
    @NotNull Observable<HttpResponse<List<InformationEntity>>> getRelateInformation(@Query("thread_id") @NotNull String id);

}
