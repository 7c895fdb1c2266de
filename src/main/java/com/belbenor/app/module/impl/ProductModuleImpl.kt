/*
 * Wraps the product endpoints in RxJava Observables. A single lazily built module gets its
 * ProductApiWrapper from createApiModule, and the wrapper forwards each ProductApi call to
 * getApi(). Most public methods compose ResultMapper to turn an Observable of HttpResponse into
 * one of HttpResult. The two paginated methods follow a longer chain. They take the page number
 * and size from the caller's page helper and compose PaginationResultMapper. They then unwrap the
 * HttpPaginationDTO and hand it to PaginationTransformer.paginate with the same page handler.
 * Finally they emit only the product list. The small Function classes at the end are shared
 * stateless steps of these chains.
 */
package com.belbenor.app.module.impl

import app.http.mapper.PaginationResultMapper
import app.http.mapper.ResultMapper
import com.belbenor.app.api.ProductApi
import com.belbenor.app.entity.request.AddEvaluateParam
import com.belbenor.app.entity.request.ProductsParam
import com.belbenor.app.entity.response.MediaEntity
import com.belbenor.app.entity.response.product.ExpressEntity
import com.belbenor.app.entity.response.product.KeysEntity
import com.belbenor.app.entity.response.product.ProductCommentEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.MultipartBody

class ProductModuleImpl : BaseModule<ProductModuleImpl.ProductApiWrapper>() {
    companion object {
        /**
         * SYNCHRONIZED lazy creates the module on the first getInstance call only, even when
         * threads race; INSTANCE delegates to it.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProductModuleImpl() }
        private val INSTANCE by instanceLazy

        fun getInstance(): ProductModuleImpl {
            return INSTANCE
        }
    }

    override fun createApiModule(): ProductApiWrapper {
        return ProductApiWrapper()
    }

    /**
     * Implements ProductApi itself, forwarding every method unchanged to getApi(), whose target
     * type comes from getApiClass().
     */
    class ProductApiWrapper : BaseApiModule<ProductApi>(), ProductApi {
        override fun collectProduct(param: ProductsParam): Observable<HttpResponse<Any>> {
            return getApi().collectProduct(param)
        }

        override fun getApiClass(): Class<ProductApi> {
            return ProductApi::class.java
        }

        /**
         * Brand ids and express types go as separate arrays, while every other filter, paging
         * included, travels in the string map.
         */
        override fun getProductList(brandIds: Array<Int>, map: HashMap<String, String>, expressTypes: Array<Int>): Observable<HttpResponse<HttpPaginationDTO<MutableList<ProductEntity>, Any>>> {
            return getApi().getProductList(brandIds, map, expressTypes)
        }

        override fun getProductDetail(number: String): Observable<HttpResponse<ProductEntity>> {
            return getApi().getProductDetail(number)
        }

        override fun upLoadEvaluateImage(files: MutableList<MultipartBody.Part>, unique: String): Observable<HttpResponse<MediaEntity>> {
            return getApi().upLoadEvaluateImage(files, unique)
        }

        override fun addProductEvaluate(body: AddEvaluateParam): Observable<HttpResponse<MutableList<ProductCommentEntity>>> {
            return getApi().addProductEvaluate(body)
        }

        override fun getKeys(): Observable<HttpResponse<KeysEntity>> {
            return getApi().getKeys()
        }

        override fun getCollectProduct(page: Int, size: Int): Observable<HttpResponse<HttpPaginationDTO<MutableList<ProductEntity>, Any>>> {
            return getApi().getCollectProduct(page, size)
        }

        override fun deleteHistory(): Observable<HttpResponse<Any>> {
            return getApi().deleteHistory()
        }

        override fun getExpressType(): Observable<HttpResponse<MutableList<ExpressEntity>>> {
            return getApi().getExpressType()
        }

        override fun getCollectStatus(productNumber: String, seckillId: String): Observable<HttpResponse<Boolean>> {
            return getApi().getCollectStatus(productNumber,seckillId)
        }

        override fun cancelProductCollect(param: ProductsParam): Observable<HttpResponse<Any>> {
            return getApi().cancelProductCollect(param)
        }

    }

    /**
     * Cancels a collect; the result wraps Any, so callers can rely only on success or failure.
     */
    fun cancelCollect(param: ProductsParam): Observable<HttpResult<Any>> {
        return getApiModule().cancelProductCollect(param)
                .compose(ResultMapper())
    }

    /**
     * Page number and size are read from pageHelper when this method is called, not when the
     * Observable is subscribed, so re-subscribing the returned Observable reuses the same values.
     * The chain goes from HttpResponse to HttpResult through PaginationResultMapper, then to
     * HttpPaginationDTO, through PaginationTransformer.paginate, and finally to the bare product
     * list.
     */
    fun getCollectProducts(iPageHandler: PageHelperProvider): Observable<MutableList<ProductEntity>> {
        return getApiModule().getCollectProduct(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize)
                .compose(PaginationResultMapper())
                .map(PaginationUnwrapper.instance)
                .compose(PaginationTransformer.paginate(iPageHandler))
                .map(PaginationContentMapper.instance)
    }

    /**
     * 获取商品列表数据
     */
    fun getProductList2(iPageHandler: PageHelperProvider,
                        brandIds: Array<Int>,
                        queryMap: HashMap<String, String>,
                        expressTypes: Array<Int> = arrayOf()): Observable<MutableList<ProductEntity>> {
        // Mutates the caller's queryMap: existing "page" and "size" entries are overwritten, and
        // they stay in the map after the call. With pageSize 20, for example, "size" becomes "20".
        queryMap["page"] = iPageHandler.pageHelper.nextPage().toString()
        queryMap["size"] = iPageHandler.pageHelper.pageSize.toString()
        // Same chain as getCollectProducts, using the product-specific unwrapper and content
        // mapper; expressTypes defaults to an empty array.
        return getApiModule().getProductList(brandIds, queryMap, expressTypes)
                .compose(PaginationResultMapper())
                .map(ProductPaginationUnwrapper.instance)
                .compose(PaginationTransformer.paginate(iPageHandler))
                .map(ProductPaginationContentMapper.instance)
    }

    /**
     * 获取商品详情
     */
    fun getProductDetail2(productNumber: String): Observable<HttpResult<ProductEntity>> {
        // Fetches one product by its number and keeps the HttpResult wrapper for the caller.
        return getApiModule().getProductDetail(productNumber)
                .compose(ResultMapper())
    }

    /**
     * Both the product number and seckillId are passed through to the status query, and the
     * Boolean comes back inside HttpResult.
     */
    fun getCollectStatus2(productNumber: String, seckillId: String): Observable<HttpResult<Boolean>> {
        return getApiModule().getCollectStatus(productNumber,seckillId)
                .compose(ResultMapper())
    }

    /**
     * The explicit type argument on ResultMapper fixes the HttpResult type, so MediaResultMapper
     * can then strip the wrapper and emit MediaEntity alone.
     */
    fun uploadEvaluateImage(files: MutableList<MultipartBody.Part>, unique: String): Observable<MediaEntity> {
        return getApiModule().upLoadEvaluateImage(files, unique)
                .compose(ResultMapper<MediaEntity>())
                .map(MediaResultMapper.instance)
    }

    /**
     * Collects a product; like cancelCollect, the payload type is Any.
     */
    fun collectProduct2(param: ProductsParam): Observable<HttpResult<Any>> {
        return getApiModule().collectProduct(param)
                .compose(ResultMapper())
    }

    /**
     * Calls deleteHistory with no arguments; the payload type is Any.
     */
    fun clearHistory(): Observable<HttpResult<Any>> {
        return getApiModule().deleteHistory()
                .compose(ResultMapper())
    }

    /**
     * Returns the list of express types wrapped in HttpResult.
     */
    fun getExpressTypes(): Observable<HttpResult<MutableList<ExpressEntity>>> {
        return getApiModule().getExpressType()
                .compose(ResultMapper())
    }

    /**
     * Returns KeysEntity wrapped in HttpResult, with no parameters.
     */
    fun getKeys2(): Observable<HttpResult<KeysEntity>> {
        return getApiModule().getKeys()
                .compose(ResultMapper())
    }


    /**
     * Step of getProductList2 that drops the HttpResult wrapper so PaginationTransformer receives
     * the HttpPaginationDTO itself.
     */
    private class ProductPaginationUnwrapper : Function<HttpResult<HttpPaginationDTO<MutableList<ProductEntity>, Any>>, HttpPaginationDTO<MutableList<ProductEntity>, Any>> {
        override fun apply(t: HttpResult<HttpPaginationDTO<MutableList<ProductEntity>, Any>>)
                : HttpPaginationDTO<MutableList<ProductEntity>, Any> {
            // Returns t.result as it is, without any check.
            return t.result
        }

        /**
         * A nested object is initialised on first access, and the companion reads it at once, so
         * instance is created together with the companion.
         */
        private object Holder {
            val instance = ProductPaginationUnwrapper()
        }

        companion object {
            val instance = Holder.instance//单例
        }
    }

    /**
     * 分页内容映射处理
     */
    private class ProductPaginationContentMapper : Function<HttpPaginationDTO<MutableList<ProductEntity>, Any>, MutableList<ProductEntity>> {
        /**
         * Keeps only the content list and discards the DTO's second, Any-typed part.
         */
        override fun apply(it: HttpPaginationDTO<MutableList<ProductEntity>, Any>): MutableList<ProductEntity> {

            return it.content
        }

        //持有静态对象
        private object Holder {
            val instance = ProductPaginationContentMapper()
        }

        companion object {
            //获取实例
            val instance = Holder.instance
        }
    }

    /**
     * Has the same input and output types as ProductPaginationUnwrapper; getCollectProducts uses
     * this one.
     */
    private class PaginationUnwrapper : Function<HttpResult<HttpPaginationDTO<MutableList<ProductEntity>, Any>>, HttpPaginationDTO<MutableList<ProductEntity>, Any>> {
        override fun apply(t: HttpResult<HttpPaginationDTO<MutableList<ProductEntity>, Any>>): HttpPaginationDTO<MutableList<ProductEntity>, Any> {
            return t.result
        }

        private object Holder {
            val instance = PaginationUnwrapper()
        }

        companion object {
            val instance = Holder.instance
        }
    }

    /**
     * 分页内容映射处理
     */
    private class PaginationContentMapper : Function<HttpPaginationDTO<MutableList<ProductEntity>, Any>, MutableList<ProductEntity>> {
        /**
         * Emits it.content, the list that getCollectProducts returns.
         */
        override fun apply(it: HttpPaginationDTO<MutableList<ProductEntity>, Any>): MutableList<ProductEntity> {

            return it.content
        }

        //持有静态对象
        private object Holder {
            val instance = PaginationContentMapper()
        }

        companion object {
            //获取实例
            val instance = Holder.instance
        }
    }

    /**
     * Final step of uploadEvaluateImage, returning t.result so subscribers receive MediaEntity
     * without the HttpResult wrapper.
     */
    private class MediaResultMapper : Function<HttpResult<MediaEntity>, MediaEntity> {
        override fun apply(t: HttpResult<MediaEntity>): MediaEntity {
            return t.result
        }

        private object Holder {
            val instance = MediaResultMapper()
        }

        companion object {
            val instance = Holder.instance
        }
    }

    /**
     * Submits an evaluation; the response carries a list of ProductCommentEntity inside
     * HttpResult.
     */
    fun addEvaluate(body: AddEvaluateParam): Observable<HttpResult<MutableList<ProductCommentEntity>>> {
        return getApiModule().addProductEvaluate(body)
                .compose(ResultMapper())
    }

}
