package com.belbenor.app.api;

import com.belbenor.app.entity.request.EmailParam;
import com.belbenor.app.entity.request.SmsParam;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 验证码模块
 */
public interface VerificationCodeApi {

  /**
   * 账户注册，获取验证码
   */
  @NotNull
  @POST("/api/sms/register")
  Observable<HttpResponse<Object>> getRegisterSms(@Body @NotNull SmsParam params);

  /**
   * 账户登录，获取验证码
   */
  @NotNull
  @POST("/api/sms/login")
  Observable<HttpResponse<Object>> getLoginSms(@Body @NotNull SmsParam params);


  /**
   * 获取注册邮箱验证码
   */
  @NotNull
  @POST("/api/send/email/register")
  Observable<HttpResponse<Object>> getRegisterEmilCode(@Body @NotNull EmailParam params);

  /**
   * 获取重置密码邮箱验证码
   */
  @NotNull
  @POST("/api/send/email/edit/password")
  Observable<HttpResponse<Object>> getResetPwdEmilCode(@Body @NotNull EmailParam params);
}
