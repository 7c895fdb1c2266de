/*
 * Retrofit interface for the commission account: balance, invite code, withdrawals and their paged
 * history, business statistics, the user's recommender and recommended users, and partner invite
 * codes. Reads are GET calls with page, size or filter query parameters. Withdraw, add-recommender
 * and partner-code generation are POST calls with a body object.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.request.CooperationParam;
import com.belbenor.app.entity.request.InviteParam;
import com.belbenor.app.entity.request.WithDrawParam;
import com.belbenor.app.entity.response.BalanceEntity;
import com.belbenor.app.entity.response.CooperationEntity;
import com.belbenor.app.entity.response.RecommendEntity;
import com.belbenor.app.entity.response.RecommendUserEntity;
import com.belbenor.app.entity.response.UserBusinessEntity;
import com.belbenor.app.entity.response.WithDrawEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getCooperationCodes accepts a null keyword, and Retrofit leaves a null query value out of the
 * URL, so the request is sent without a keyword parameter rather than with an empty one.
 * validInviteCode yields a boxed Boolean. The paged calls take page and size as plain ints; for
 * example, page 2 and size 15 become page=2&size=15 in the query string, and getRecommendUser adds
 * the type string after them.
 */
public interface CommissionApi {

    /**
     * 查询余额
     */
    @GET("/api/commission/info")
    @NotNull Observable<HttpResponse<BalanceEntity>> getUserBalance();

    /**
     * 查询用户邀请码
     */
    @GET("/api/commission/invite-code")
    @NotNull Observable<HttpResponse<CooperationEntity>> getInviteCode();

    /**
     * 用户提现
     */
    @POST("/api/commission/withdraw")
    @NotNull Observable<HttpResponse<Object>> withdraw(@Body @NotNull WithDrawParam params);

    /**
     * 查询提现记录
     */
    @GET("/api/commission/history/withdraw")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<WithDrawEntity>,Object>>> getWithdrawDetails(@Query("page") int page, @Query("size") int size);

    /**
     * 查询业务统计(数据统计)
     */
    @GET("/api/commission/statistic")
    @NotNull Observable<HttpResponse<UserBusinessEntity>> getUserBusinessInfo();

    /**
     * 添加推荐人
     */
    @POST("/api/commission/add-recommender")
    @NotNull Observable<HttpResponse<Object>> addRecommender(@Body @NotNull InviteParam param);

    /**
     * 查询推荐人
     */
    @GET("/api/commission/recommender")
    @NotNull Observable<HttpResponse<RecommendEntity>> getRecommender();

    /**
     * 获取推荐用户
     */
    @GET("/api/commission/recommended-user")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<RecommendUserEntity>,Object>>> getRecommendUser(@Query("page") int page, @Query("size") int size, @Query("type") @NotNull String type);


    /**
     * 获取合作商邀请码列表
     */
    @GET("/api/commission/partner-invite-codes")
    @NotNull Observable<HttpResponse<List<CooperationEntity>>> getCooperationCodes(@Query("keyword") @Nullable String keyword);

    /**
     * 是否存在对应的邀请码
     */
    @GET("/api/commission/invite-code/valid")
    @NotNull Observable<HttpResponse<Boolean>> validInviteCode(@Query("code") @NotNull String code);

    /**
     * 生成合作商邀请码
     */
    @POST("/api/commission/create-partner-invite-code")
    @NotNull Observable<HttpResponse<CooperationEntity>> generateCode(@Body @NotNull CooperationParam param);
}
