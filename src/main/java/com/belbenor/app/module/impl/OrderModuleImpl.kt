/*
 * Wraps the order and after-sale network calls as RxJava Observables, reached through one lazily
 * created shared instance. Each public method gets the OrderApiModule from getApiModule() and
 * calls one of its overrides, which passes the call unchanged to the AfterSaleOrderApi service
 * returned by getApi(). Most methods then compose a ResultMapper and map the resulting HttpResult
 * with one of the private Function objects at the end, so subscribers get the payload instead of
 * the envelope. The order list also takes its page number and size from a PageHelperProvider and
 * runs through PaginationTransformer before its content list is extracted.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.AfterSaleOrderApi
import com.belbenor.app.entity.request.AdvanceOrderParam
import com.belbenor.app.entity.request.AfterOrderParam
import com.belbenor.app.entity.request.AfterSaleApplyParam
import com.belbenor.app.entity.request.AfterSaleLogisticsParam
import com.belbenor.app.entity.request.OrderParam
import com.belbenor.app.entity.request.OrderPayParam
import com.belbenor.app.entity.response.MediaEntity
import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.entity.response.order.AfterSaleDetailEntity
import com.belbenor.app.entity.response.order.LogisticsCompanyEntity
import com.belbenor.app.entity.response.order.OrderDetailEntity
import com.belbenor.app.entity.response.order.OrderLogisticsEntity
import com.belbenor.app.entity.response.order.ReasonEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.mapper.PaginationResultMapper
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.MultipartBody

/**
 * Typed on OrderApiModule so that getApiModule() in every method below returns that nested class,
 * which createApiModule() builds.
 */
class OrderModuleImpl : BaseModule<OrderModuleImpl.OrderApiModule>() {

    /**
     * enable singleton
     */
    companion object {

        /**
         * lazy mode SYNCHRONIZED
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OrderModuleImpl() }

        /**
         * 获取单例
         */
        fun getInstance(): OrderModuleImpl {
            // The lazy block runs on the first call only, and the SYNCHRONIZED mode ensures that
            // threads making that first call at the same moment still share one constructed
            // instance.
            return INSTANCE
        }
    }

    /**
     * 获取ApiModule
     */
    override fun createApiModule() = OrderApiModule()


    /* 创建订单 */
    fun createOrder2(body: AdvanceOrderParam) = getApiModule()
            .createOrder(body)
            .compose(ResultMapper<OrderDetailEntity>().apply { showErrorToast(false) })

    /* 取消售后单 */
    fun cancelAfterSaleOrder2(body: AfterOrderParam) = getApiModule()
            .cancelAfterSaleOrder(body)

    /* 申请售后 */
    fun applyAfterSale2(body: AfterSaleApplyParam): Observable<Any> = getApiModule()
            .applyAfterSale(body)
            .compose(ResultMapper<Any>())

    /* 发布退货物流 */
    fun postAfterSaleLogistics2(body: AfterSaleLogisticsParam) = getApiModule()
            .postAfterSaleLogistics(body)

    /* 取消普通订单 */
    fun cancelOrder2(body: OrderParam) = getApiModule()
            .cancelOrder(body)
            .compose(ResultMapper())

    /* 支付结果 */
    fun checkPayResult2(body: OrderPayParam) = getApiModule()
            .checkPayResult(body)
            .compose(ResultMapper())

    //我的订单
    fun loadMineOrders(iPageHandler: PageHelperProvider, type: Int) = getApiModule()
            .getMineOrder(type, iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize())
            .compose(PaginationResultMapper())
            .map(PaginationResultMapper)
            .compose(PaginationTransformer.paginate<List<OrderEntity>>(iPageHandler))
            .map(OrderContentMapper)

    /* 获取售后单详情 */
    fun getAfterSaleDetail2(afterSaleOrderNumber: String) = getApiModule()
        .getAfterSaleDetail(afterSaleOrderNumber)
        .compose(ResultMapper())
        .map(AfterSaleDetailMapper)

    /* 上传售后单图片 */
    fun uploadAfterSaleImage2(files: List<MultipartBody.Part>) = getApiModule()
        .uploadAfterSaleImage(files)
        .compose(ResultMapper<MediaEntity>())
        .map(MediaResultMapper)

    /* 获取预订单 */
    fun getPreOrder2(body: AdvanceOrderParam) = getApiModule()
            .getPreOrder(body)
            .compose(ResultMapper())

    /* 确认订单 */
    fun confirmOrder2(body: OrderParam) = getApiModule()
            .confirmOrder(body)
            .compose(ResultMapper())

    /* 订单支付 */
    fun orderPay2(body: OrderPayParam) = getApiModule()
            .orderPay(body)
            .compose(ResultMapper())

    /* 查询售后回寄物流 */
    fun getAfterSaleLogistics2(afterSaleOrderNumber: String) = getApiModule()
            .getAfterSaleLogistics(afterSaleOrderNumber)
            .compose(ResultMapper())
        .map(OrderLogisticsMapper)

    /**
     * ApiModule
     */
    class OrderApiModule : BaseApiModule<AfterSaleOrderApi>(), AfterSaleOrderApi {
        // BaseApiModule uses this class to obtain the service that every override below calls
        // through getApi().
        override fun getApiClass() = AfterSaleOrderApi::class.java

        // Like every override in this class, this passes its arguments straight to the service and
        // returns the service's Observable without mapping it, so all unwrapping happens in the
        // outer class.
        override fun createOrder(body: AdvanceOrderParam) = getApi().createOrder(body)

        override fun cancelAfterSaleOrder(body: AfterOrderParam) = getApi()
                .cancelAfterSaleOrder(body)

        override fun applyAfterSale(body: AfterSaleApplyParam) = getApi()
                .applyAfterSale(body)

        override fun cancelOrder(body: OrderParam) = getApi()
                .cancelOrder(body)

        override fun checkPayResult(body: OrderPayParam) = getApi()
                .checkPayResult(body)

        override fun postAfterSaleLogistics(body: AfterSaleLogisticsParam) = getApi()
                .postAfterSaleLogistics(body)

        // In loadMineOrders, page comes from pageHelper.nextPage() and pageSize from
        // pageHelper.pageSize(), both read when that method is called.
        override fun getMineOrder(type: Int, page: Int, pageSize: Int) =
                getApi().getMineOrder(type, page, pageSize)

        override fun getAfterSaleDetail(afterSaleOrderNumber: String) = getApi()
            .getAfterSaleDetail(afterSaleOrderNumber)

        override fun uploadAfterSaleImage(files: List<MultipartBody.Part>) = getApi()
            .uploadAfterSaleImage(files)

        override fun getPreOrder(body: AdvanceOrderParam) = getApi().getPreOrder(body)

        override fun confirmOrder(body: OrderParam) = getApi().confirmOrder(body)

        override fun orderPay(body: OrderPayParam) = getApi().orderPay(body)

        // The parameter name differs from getAfterSaleLogistics2's afterSaleOrderNumber, but the
        // same string is passed through.
        override fun getAfterSaleLogistics(number: String) = getApi().getAfterSaleLogistics(number)

        override fun payOrder(body: OrderParam) = getApi().payOrder(body)

        // Takes no arguments; getAfterSaleReasonList2 unwraps the result into a plain
        // List<ReasonEntity> through ReasonListMapper.
        override fun getAfterSaleReasonList() = getApi().getAfterSaleReasonList()
        // getLogisticsCompanys2 unwraps this through LogisticsCompanyListMapper into a
        // List<LogisticsCompanyEntity>.
        override fun getLogisticsCompanys() = getApi().getLogisticsCompanys()

        override fun debugPayOrder(body: OrderParam) = getApi().debugPayOrder(body)

        override fun deleteOrder(body: OrderParam) = getApi().deleteOrder(body)

        // getOrderDetail2 applies only ResultMapper to this with no map step, so its subscribers
        // receive whatever that mapper emits.
        override fun getOrderDetail(number: String) = getApi().getOrderDetail(number)

        // The service emits a list here, and orderExpressQuery2 narrows it to a single entry
        // through FirstOrderLogisticsMapper.
        override fun orderExpressQuery(orderNumber: String) = getApi().orderExpressQuery(orderNumber)

        // Takes no arguments; orderCount2 composes ResultMapper only, with no map step.
        override fun orderCount() = getApi().orderCount()

    }


    /* 售后原因列表 */
    fun getAfterSaleReasonList2() = getApiModule().getAfterSaleReasonList()
            .compose(ResultMapper())
            .map(ReasonListMapper)

    /* 删除订单 */
    fun deleteOrder2(body: OrderParam) = getApiModule().deleteOrder(body).compose(ResultMapper())

    /* 获取订单详情 */
    fun getOrderDetail2(number: String) = getApiModule().getOrderDetail(number).compose(ResultMapper())

    /* 获取物流公司 */
    fun getLogisticsCompanys2() = getApiModule().getLogisticsCompanys()
            .compose(ResultMapper())
            .map(LogisticsCompanyListMapper)

    /* 订单物流查询 */
    fun orderExpressQuery2(orderNumber: String) = getApiModule().orderExpressQuery(orderNumber)
            .compose(ResultMapper())
            .map(FirstOrderLogisticsMapper)

    /* 各种状态订单数量 */
    fun orderCount2() = getApiModule().orderCount()
            .compose(ResultMapper())

    /***** 转换器 *****/

    private object AfterSaleDetailMapper : Function<HttpResult<AfterSaleDetailEntity>, AfterSaleDetailEntity> {
        // Used by getAfterSaleDetail2 after ResultMapper, so only the result field of the
        // HttpResult reaches the subscriber.
        override fun apply(it: HttpResult<AfterSaleDetailEntity>) = it.result
    }
    private object OrderLogisticsMapper : Function<HttpResult<OrderLogisticsEntity>, OrderLogisticsEntity> {
        /**
         * Returns the result field for getAfterSaleLogistics2.
         */
        override fun apply(it: HttpResult<OrderLogisticsEntity>) = it.result
    }
    private object ReasonListMapper : Function<HttpResult<List<ReasonEntity>>, List<ReasonEntity>> {
        /**
         * Returns the result list unchanged, including an empty one.
         */
        override fun apply(it: HttpResult<List<ReasonEntity>>) = it.result
    }
    private object LogisticsCompanyListMapper : Function<HttpResult<List<LogisticsCompanyEntity>>, List<LogisticsCompanyEntity>> {
        /**
         * Returns the result list unchanged, including an empty one.
         */
        override fun apply(it: HttpResult<List<LogisticsCompanyEntity>>) = it.result
    }
    /**
     * Used as the map step in loadMineOrders, between the ResultMapper stage and
     * PaginationTransformer, so the paginate step receives the pagination DTO and not its
     * HttpResult envelope.
     */
    private object PaginationResultMapper : Function<HttpResult<HttpPaginationDTO<List<OrderEntity>, Any>>,
            HttpPaginationDTO<List<OrderEntity>, Any>> {
        /**
         * The DTO is returned whole, so its second type argument still travels through the
         * paginate step.
         */
        override fun apply(t: HttpResult<HttpPaginationDTO<List<OrderEntity>, Any>>) = t.result
    }
    private object OrderContentMapper : Function<HttpPaginationDTO<List<OrderEntity>, Any>, List<OrderEntity>> {
        /**
         * Final step of loadMineOrders: once the pagination transformer has handled the DTO, only
         * its content list is emitted to the subscriber.
         */
        override fun apply(t: HttpPaginationDTO<List<OrderEntity>, Any>) = t.content
    }

    /* orderExpressQuery */
    private object FirstOrderLogisticsMapper : Function<HttpResult<List<OrderLogisticsEntity>>, OrderLogisticsEntity> {
        /**
         * first() takes element zero: a result of [A, B] emits A and drops B, and an empty list
         * makes first() throw NoSuchElementException, which RxJava delivers to the subscriber as
         * an error.
         */
        override fun apply(it: HttpResult<List<OrderLogisticsEntity>>) = it.result.first()
    }

    private object MediaResultMapper : Function<HttpResult<MediaEntity>, MediaEntity> {
        /**
         * Returns the single MediaEntity from uploadAfterSaleImage2's response, whatever number of
         * parts were uploaded.
         */
        override fun apply(it: HttpResult<MediaEntity>) = it.result
    }
}
