package com.belbenor.app.api;

import com.belbenor.app.entity.request.UserInfoParam;
import com.belbenor.app.entity.response.CommonProblemsEntity;
import com.belbenor.app.entity.response.MediaEntity;
import com.belbenor.app.entity.response.UserEntity;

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
import retrofit2.http.Query;

/**
 * 用户信息模块
 */
public interface ProfileApi {

  /**
   * 编辑个人信息
   */
  @NotNull
  @POST("/api/account/profile/edit")
  Observable<HttpResponse<UserEntity>> editUserInfo(@Body @NotNull UserInfoParam params);

  /**
   * 获取常见问题列表
   */
  @NotNull
  @GET("/api/setting/qa/list")
  Observable<HttpResponse<List<CommonProblemsEntity>>> getCommentProblem();

  /**
   * 获取常见问题详情
   */
  @NotNull
  @GET("/api/setting/qa/detail")
  Observable<HttpResponse<CommonProblemsEntity>> getProblemDetails(@Query("id") int id);

  /**
   * 上传用户头像
   */
  @NotNull
  @Multipart
  @POST("/api/upload/avatar")
  Observable<HttpResponse<MediaEntity>> upLoadAvatar(@Part @NotNull MultipartBody.Part photo);
}
