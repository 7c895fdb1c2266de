/*
 * Shows the after-sale order list: each order from AfterSaleModuleImpl.listAfterSales becomes an
 * order-number header row, one product row per SKU, and a divider row, and these rows fill the
 * recycler adapter. Loading starts when the view attaches. It runs again on pull-to-refresh, on
 * load-more, and when either of two RxBus string events subscribed in init arrives. On the first
 * page the adapter is cleared before the rows are appended; later pages only append. The init
 * hooks build a header (back icon, title, contact-service action) and a text empty-state view.
 * Every subscription is bound to the lifecycle and added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity.order

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.module.impl.AfterSaleModuleImpl
import com.belbenor.app.view.activity.product.ProductDetailActivity
import com.belbenor.app.view.dialog.ContactServiceDialog
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderNumberHeaderVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderProductVModel

import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Callback
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import app.page.list.TextViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * 售后订单
 *
 */
class AfterSaleOrderVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {

    /**
     * The first fetch happens here rather than in init, so the list loads only once a view exists.
     */
    override fun onViewAttached(view: View?) {
        getAfterSaleOrder()
    }

    init {
        // Subscribed at construction, so a bus event arriving any time after that calls onRefresh
        // and reloads the list.
        subOrderLogisticsRefreshEvent()
        subOrderListRefreshEvent()
    }

    /**
     * 创建列表VModel
     */
    private fun createOrderVModels(orderEntity: OrderEntity): MutableList<BaseViewModel<*>> {
        // An order yields one header, one row per SKU and one divider; for example, an order with
        // 2 SKUs gives 4 rows.
        val baseVModelList = ArrayList<BaseViewModel<*>>()
        val orderNumber = orderEntity.number
        val orderStatus = OrderStatus.toOrderStatus(orderEntity.orderStatus)
        //订单号item
        baseVModelList.add(getItemOrderNumberVModel(orderNumber))

        //订单商品
        val skuEntityList = orderEntity.skus ?: emptyList()
        // A null skus list becomes empty, so the order still shows its header and divider with no
        // product rows.
        baseVModelList.addAll(getOrderProductVModelList(orderNumber, skuEntityList, orderStatus))

        //分隔线项
        baseVModelList.add(getDividerVModel())
        return baseVModelList
    }

    /**
     * 获取售后订单信息
     */
    private fun getAfterSaleOrder() {
        // The fetch runs on the io thread and the filter drops the response if the view is
        // detached. flatMapIterable then emits each order and map turns it into rows. collect
        // merges the rows of all orders into one list, so the adapter is updated once per
        // response. If the source completes with nothing passing the filter, collect still emits
        // an empty list.
        AfterSaleModuleImpl.getInstance().listAfterSales(this)
            .subscribeOn(Schedulers.io())
            .filter { isAttach() }
            .flatMapIterable { it }
            .map { createOrderVModels(it) }
            .collect({ ArrayList<BaseViewModel<*>>() }, { collection, t -> collection.addAll(t) })
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // On the first page the old rows are cleared, so a refresh replaces the list; a
                // later page is appended after the rows already shown.
                if (pageHelper.isFirstPage()) {
                    adapter.clear()
                }
                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doFinally {
                // doFinally runs after success and after an error, so the empty-view state is
                // re-evaluated either way.
                toggleEmptyView()
            }
            .compose<List<BaseViewModel<*>>>(LifecycleTransformers.bindLifecycle<MutableList<BaseViewModel<*>>>(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getAfterSaleOrder--"))
            .addTo(compositeDisposable)
    }

    /**
     * 获取订单号Item
     */
    private fun getItemOrderNumberVModel(orderNumber: String): BaseViewModel<*> {
        // isAfterSale is set to true for every header built on this screen.
        return ItemOrderNumberHeaderVModel(
            orderNumbers = orderNumber,
            isAfterSale = true
        )
    }

    /**
     * 获取订单商品的信息
     */
    private fun getOrderProductVModel(
        orderNumbers: String,
        skuEntity: SkuEntity,
        orderStatus: OrderStatus
    ): ItemOrderProductVModel {
        val vModel = ItemOrderProductVModel(skuEntity)
        vModel.orderNumbers = orderNumbers
        vModel.orderStatus = orderStatus
        // Tapping the product opens its detail page; if productEntity or its number is null, an
        // empty string is passed instead.
        vModel.productCallback = Callback {
            ProductDetailActivity.start(context, skuEntity.productEntity?.number ?: "")
        }
        return vModel
    }

    /**
     * 获取订单信息商品列表
     */
    private fun getOrderProductVModelList(
        orderNumbers: String,
        datas: List<SkuEntity>,
        orderStatus: OrderStatus
    ): MutableList<BaseViewModel<*>> {
        // The list is presized to the SKU count, since exactly one row is added per SKU.
        val viewModels: MutableList<BaseViewModel<*>> =
            ArrayList(datas.size)
        for (skuEntity in datas) {
            viewModels.add(getOrderProductVModel(orderNumbers, skuEntity, orderStatus))
        }
        return viewModels
    }

    /**
     * 获取订单列表分割线
     */
    private fun getDividerVModel(): BaseViewModel<*> {
        // The divider takes the dp_10 size as a pixel offset and uses the color_ededed resource.
        return ItemVerticalDividerVModel(
            getDimensionPixelOffset(R.dimen.dp_10),
            R.color.color_ededed
        )
    }

    /**
     * 监听售后单列表刷新事件
     */
    private fun subOrderListRefreshEvent() {
        // Only String events under this key are received; each one triggers a full refresh, not an
        // incremental update.
        RxBus.getDefault().receiveEvent(String::class.java, "order_state_after_list_event")
            .doOnNext { onRefresh() }
            .compose<String>(LifecycleTransformers.bindLifecycle<String>(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subOrderListRefreshEvent--"))
            .addTo(compositeDisposable)
    }

    /**
     * 监听售后单物流刷新事件
     */
    private fun subOrderLogisticsRefreshEvent() {
        // Same handling as the list event, under a separate key, so both signals reload the same
        // list.
        RxBus.getDefault().receiveEvent(String::class.java, "order_state_after_logistics_event")
            .doOnNext { onRefresh() }
            .compose<String>(LifecycleTransformers.bindLifecycle<String>(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subOrderLogisticsRefreshEvent--"))
            .addTo(compositeDisposable)
    }

    override fun onRefresh() {
        // The base call runs before the fetch, so whatever paging state it sets is what
        // isFirstPage sees inside getAfterSaleOrder.
        super.onRefresh()
        getAfterSaleOrder()
    }

    override fun onLoadMore() {
        // Load-more reuses the same fetch; because this is not the first page, the new rows are
        // appended.
        super.onLoadMore()
        getAfterSaleOrder()
    }

    /**
     * 初始化header
     *
     * @param container header容器
     */
    override fun initHeader(container: ViewGroup?) {
        super.initHeader(container)
        val configBuilder = HeaderConfig.HeaderConfigBuilder()
        configBuilder.setBackgroundColor(R.color.white)
        //返回
        val leftItem = HeaderItem.HeaderItemBuilder(view.activity)
        leftItem.setIcon(R.drawable.ic_back)
        configBuilder.setLeftItem(leftItem)

        //标题
        val titleItem = HeaderItem.HeaderItemTextBuilder(getString(R.string.str_order_after_sale))
        titleItem.setTextColor(R.color.color_252525)
        titleItem.setTextStyle(1)
        configBuilder.setTitleItem(titleItem)

        //联系客服
        val serviceItem = HeaderItem()
        serviceItem.setTitle(getString(R.string.str_service_contact))
        serviceItem.textSize(R.dimen.font_14)
        serviceItem.setTextStyle(1)
        serviceItem.setTextColor(R.color.color_252525)
        serviceItem.setPaddingRes(R.dimen.dp_16)
        // Clicking the right header item opens a new ContactServiceDialog on each click.
        serviceItem.setClickConsumer(Consumer { ContactServiceDialog(context).show() })
        configBuilder.setRightItem(serviceItem)
        // The elevation is turned off, so the header casts no shadow.
        configBuilder.setElevationEnabled(false)

        ViewModelBinder.bind(container, this, configBuilder.build())
    }

    /**
     * 初始化空页面
     *
     * @param container 容器
     */
    override fun initPageStatus(container: ViewGroup?) {
        super.initPageStatus(container)
        val builder = TextViewModel.Builder()
        builder.backgroundColor(Color.WHITE)
        builder.setPaddingRes(R.dimen.dp_58)
        builder.setGravity(Gravity.START)
        builder.setGravity(Gravity.CENTER)
        builder.setTextSize(R.dimen.font_12)
        builder.setText(getString(R.string.str_order_no_record))
        // The built text view model is registered as the page's empty view, showing the no-record
        // message.
        setPageEmptyViewModel(builder.build())

    }

}
