/*
 * Retrofit interface for account authentication: register or log in by email or phone, log in with
 * WeChat, reset an email password, log out, cancel the account, and fetch the country list. All
 * five register and login calls return a UserEntity. The reset, logout and cancellation calls type
 * their data as Object.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.request.EmailLoginParam;
import com.belbenor.app.entity.request.EmailRegisterParam;
import com.belbenor.app.entity.request.PhoneLoginParam;
import com.belbenor.app.entity.request.RegisterParam;
import com.belbenor.app.entity.request.ResetPwdParam;
import com.belbenor.app.entity.request.WXLoginParam;
import com.belbenor.app.entity.response.AreaEntity;
import com.belbenor.app.entity.response.UserEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * logout and cancellation send a POST with no body parameter. As with every method here, the
 * request goes out only once the returned Observable is subscribed, and each new subscription
 * sends it again.
 */
public interface AuthApi {

    /**
     * 邮箱注册
     */
    @POST("/api/auth/email/register")
    @NotNull Observable<HttpResponse<UserEntity>> emailRegister(@Body @NotNull EmailRegisterParam params);

    /**
     * 手机号注册
     */
    @POST("/api/auth/register")
    @NotNull Observable<HttpResponse<UserEntity>> phoneRegister(@Body @NotNull RegisterParam params);

    /**
     * 邮箱登录
     */
    @POST("/api/auth/email/login")
    @NotNull Observable<HttpResponse<UserEntity>> emailLogin(@Body @NotNull EmailLoginParam params);

    /**
     * 手机号登录
     */
    @POST("/api/auth/login")
    @NotNull Observable<HttpResponse<UserEntity>> phoneLogin(@Body @NotNull PhoneLoginParam params);

    /**
     * 微信登录
     */
    @POST("/api/auth/wx/login")
    @NotNull Observable<HttpResponse<UserEntity>> wxLogin(@Body @NotNull WXLoginParam param);

    /**
     * 重置邮箱密码
     */
    @POST("/api/auth/email/password/edit")
    @NotNull Observable<HttpResponse<Object>> resetEmailPwd(@Body @NotNull ResetPwdParam params);

    /**
     * logout
     */
    @POST("/api/auth/logout")
    @NotNull Observable<HttpResponse<Object>> logout();

    /**
     * 获取国家地区
     */
    @GET("/api/country/list")
    @NotNull Observable<HttpResponse<List<AreaEntity>>> getCountryCode();

    /**
     * 注销账号
     */
    @POST("/api/auth/cancellation")
    @NotNull Observable<HttpResponse<Object>> cancellation();
}
