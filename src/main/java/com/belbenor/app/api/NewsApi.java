/*
 * Retrofit interface for messages: unread counts, paged lists of system and order messages, and
 * one system message's detail by string id.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.response.news.OrderNewsEntity;
import com.belbenor.app.entity.response.news.SystemNewsEntity;
import com.belbenor.app.entity.response.news.UnreadInfoEntity;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The system and order lists page the same way, with page and size query parameters. Only system
 * messages have a detail call here, so order messages are read from their list alone.
 */
public interface NewsApi {

    /**
     * 获取未读消息统计
     */
    @GET("/api/message/unread-count-info")
    @NotNull Observable<HttpResponse<UnreadInfoEntity>> getUnreadCount();

    /**
     * 获取系统消息列表
     */
    @GET("/api/message/system/list")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<SystemNewsEntity>,Object>>> getSystemNews(@Query("page") int page, @Query("size") int size);

    /**
     * 查询系统消息详情
     */
    @GET("/api/message/system/detail")
    @NotNull Observable<HttpResponse<SystemNewsEntity>> getSystemNewsDetail(@Query("id") @NotNull String id);

    /**
     * 获取订单消息列表
     */
    @GET("/api/message/order/list")
    @NotNull Observable<HttpResponse<HttpPaginationDTO<List<OrderNewsEntity>,Object>>> getOrderNews(@Query("page") int page, @Query("size") int size);

}
