/*
 * Retrofit interface that lists all categories and fetches one category's detail by its id.
 */
package com.belbenor.app.api;

import com.belbenor.app.entity.response.category.CategoryDetailEntity;
import com.belbenor.app.entity.response.category.CategoryEntity;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Unlike BrandApi, the id here is an int, so Retrofit sends it as its decimal text, for example
 * id=42.
 */
public interface CategoryApi {

    /**
     * 获取所有分类
     */
    @GET("/api/category/all")
    @NotNull Observable<HttpResponse<List<CategoryEntity>>> getCategoryType();

    /**
     * 获取分类详情
     */
    @GET("/api/category")
    @NotNull Observable<HttpResponse<CategoryDetailEntity>> getCategory(@Query("id") int id);

}
