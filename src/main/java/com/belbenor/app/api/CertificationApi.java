/*
 * Retrofit interface for commission certification: it creates, reads and updates the certification
 * record, and uploads an image as a multipart request. The create, read and update calls all
 * return a CertificationEntity, and the upload returns a MediaEntity.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.request.CertificationParam;
import com.belbenor.app.entity.response.CertificationEntity;
import com.belbenor.app.entity.response.MediaEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CertificationApi {

    /**
     * 提交认证
     */
    @POST("/api/commission/certification/create")
    @NotNull Observable<HttpResponse<CertificationEntity>> applyCertification(@Body @NotNull CertificationParam param);

    /**
     * 查询认证信息
     */
    @GET("/api/commission/certification/info")
    @NotNull Observable<HttpResponse<CertificationEntity>> certificationInfo();

    /**
     * 更新认证信息
     */
    @POST("/api/commission/certification/update")
    @NotNull Observable<HttpResponse<CertificationEntity>> updateCertification(@Body @NotNull CertificationParam param);

    /**
     * 提交图片
     *
     * @param file 媒体文件
     */
    @Multipart
    @POST("/api/upload/certification")
    @NotNull Observable<HttpResponse<MediaEntity>> upLoadPic(@Part @NotNull MultipartBody.Part file);
}
