/*
 * Shows the progress of one after-sale order as a list of step items, with a footer that can
 * cancel the order. getAfterSaleDetail loads the detail off the main thread and turns each
 * recorded operation into an item, plus a final item for the original application. It then
 * replaces the adapter contents and rebuilds the footer from the stored order. Two RxBus tags,
 * subscribed from the init block, both trigger onRefresh, which reloads the same detail. A
 * successful cancel posts on one of those tags.
 */
package com.belbenor.app.viewmodel.activity.order

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.request.AfterOrderParam
import com.belbenor.app.entity.response.OperateEntity
import com.belbenor.app.entity.response.order.AfterSaleDetailEntity
import com.belbenor.app.enumerate.AfterSaleType
import com.belbenor.app.helper.TimeHelper
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel
import com.belbenor.app.viewmodel.item.order.ItemAfterSaleOperateVModel

import app.ui.base.BaseView
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import ui.helper.ProgressDialogHelper
import app.page.list.HeaderConfig
import app.page.list.HeaderItem

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.galvafen.rx.RxFilters

/**
 * 售后流程页viewModel
 */
class AfterSaleOperatesVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>> {
    //订单标题
    private lateinit var titleVModel: HeaderItem
    //售后订单
    private var afterOrder: AfterSaleDetailEntity? = null

    /**
     * Kotlin runs this init block after super() but before the secondary constructor body, so
     * afterSaleNumber and title are still unset here; the subscriptions only read afterSaleNumber
     * later, when an event triggers onRefresh.
     */
    init {
        initRxBus()
    }

    /**
     * after sale order number
     */
    private var afterSaleNumber = ""

    /**
     * set tool bar title text
     */
    private var title = ""

    constructor(afterSaleNumber: String, title: String) : super() {
        this.afterSaleNumber = afterSaleNumber
        this.title = title
    }

    /**
     * get after sale operate detail
     */
    private fun getAfterSaleDetail() {
        // Fetches the order by afterSaleNumber; each emission replaces the whole list rather than
        // appending to it.
        OrderModuleImpl
                .getInstance()
                .getAfterSaleDetail2(afterSaleNumber)
                .subscribeOn(Schedulers.io())
                .map {
                    //保存数据
                    afterOrder = it
                    // Runs on the io thread: the operation items come first and the application
                    // item is appended last, so 3 operations give 4 items, and null or empty
                    // operations give only the application item.
                    val result = createAfterSaleOperateVModelList(it.operates)
                    result.add(createAfterSaleInfoVModel(it))
                    result
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clearing before addAll keeps repeated refreshes from duplicating items.
                    adapter.clear()
                    adapter.addAll(it)
                    //初始化footer
                    initFooter(afterOrder!!)
                    adapter.notifyDataChanged()
                }
                .doFinally {
                    // doFinally runs on success, error or disposal, so the empty view is updated
                    // even when the request fails.
                    toggleEmptyView()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getAfterSaleDetail--"))
                .addTo(compositeDisposable)
    }

    /**
     * return apply info vm
     */
    private fun createAfterSaleInfoVModel(afterSaleEntity: AfterSaleDetailEntity): BaseViewModel<*> {
        // Builds the item for the original application, with its text, pictures and creation time.
        val itemViewModel = ItemAfterSaleOperateVModel()
        itemViewModel.run {
            title.set(getString(R.string.str_sale_commit_apply))
            content.set(getApplyAfterSaleInfo(afterSaleEntity))
            images.addAll(afterSaleEntity.picPaths)
            date.set(TimeHelper.formatLocalDateTime(afterSaleEntity.createdAt))
        }
        return itemViewModel
    }

    /**
     * 构建售后流程itemModelList
     * return after sale operate item vModel list
     */
    private fun createAfterSaleOperateVModelList(operatesList: List<OperateEntity>?): MutableList<BaseViewModel<*>> {
        // takeIf turns an empty list into null, so both null and empty input fall through to a new
        // ArrayList; the result is mutable so the caller can append the application item.
        return operatesList?.takeIf { it.isNotEmpty() }
                ?.map {
                    val itemVModel = ItemAfterSaleOperateVModel()
                    itemVModel.run {
                        content.set(it.content)
                        title.set(it.title)
                        date.set(TimeHelper.formatLocalDateTime(it.createdAt))
                    }
                    itemVModel
                }
                ?.toMutableList()
                ?: ArrayList()
    }

    /**
     * create observable to subscribe after order event
     */
    private fun createAfterOrderObserver(): Observable<String> {
        // Events on this tag trigger a refresh through subscribeEvent; cancelAfterOrder posts to
        // this same tag.
        return RxBus.getDefault()
                .receiveEvent(String::class.java, "order_state_after_list_event")
    }

    /**
     * create observable to subscribe logistics entry event
     */
    private fun createLogisticsObserver(): Observable<String> {
        // Events on this tag trigger the same refresh; only the tag differs from
        // createAfterOrderObserver.
        return RxBus.getDefault()
                .receiveEvent(String::class.java, "order_state_after_logistics_event")
    }

    /**
     * init rx bus
     */
    private fun initRxBus() {
        // Both streams share one handler, so an event on either tag reloads the whole page.
        val afterOrderObservable = createAfterOrderObserver()
        val afterLogisticsObservable = createLogisticsObserver()
        subscribeEvent(afterOrderObservable)
        subscribeEvent(afterLogisticsObservable)
    }

    /**
     * subscribe event
     */
    private fun subscribeEvent(observable: Observable<String>) {
        // The String payload is only filtered for null and is never read; any non-null event
        // causes a full reload.
        observable
                .compose(RxFilters.filterNotNull())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    onRefresh()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subscribeEvent--"))
                .addTo(compositeDisposable)
    }

    /**
     * 获取退款说明
     */
    private fun getRefundDescription(description: String?): String {
        // Only null or "" use the placeholder text; a string of spaces is shown as it is.
        return if (description == null || description.isEmpty()) getString(R.string.str_sale_no_description) else description

    }

    /**
     * 获取退款类型名称
     */
    private fun getRefundType(type: Int): String {
        // Any type other than REFUND, including unknown values, is labelled as return and refund.
        return if (type == AfterSaleType.REFUND.value) {
            getString(R.string.str_sale_reimburse)
        } else {
            getString(R.string.str_sale_reimburse_sales_return)
        }
    }

    /**
     * 获取item--申请售后描述信息
     */
    private fun getApplyAfterSaleInfo(entity: AfterSaleDetailEntity): String {
        // The arguments go in this order: type name, reason, refund fee, description. This order
        // must match the placeholders in the format string resource.
        return getStringFormatArgs(R.string.str_after_sale_refund_info_detail,
                getRefundType(entity.type), entity.reasonContent,
                entity.refundFee, getRefundDescription(entity.reasonDesc))
    }


    /**
     * 撤销售后
     */
    private fun cancelAfterOrder() {
        // Cancels the after-sale order for afterSaleNumber. The loading dialog is shown when the
        // request is subscribed and dismissed in doFinally, whether the request succeeds, fails or
        // is disposed.
        OrderModuleImpl
                .getInstance()
                .cancelAfterSaleOrder2(AfterOrderParam(afterSaleNumber))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    //撤销成功之后,刷新售后订单列表界面
                    RxBus
                            .getDefault()
                            .send(afterSaleNumber, "order_state_after_list_event")
                    // The toast appears only after a successful response; errors go to the error
                    // consumer instead.
                    ToastUtils.show(R.string.str_repeal_success)
                }
                .doFinally { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--cancelAfterOrder--"))
                .addTo(compositeDisposable)
    }



    /**
     * init footer
     */
    fun initFooter(afterOrder: AfterSaleDetailEntity) {
        // Called again on every detail load, so the old footer views are removed before the new
        // one is bound.
        setEnableFooterElevation(false)
        footerContainer.removeAllViews()
        val footer = ItemAfterSaleBottomVModel(afterOrder)
        // The footer's cancel action calls back into this view model, which owns the request and
        // its disposal.
        footer.repealAfterOrderFunc = {
            cancelAfterOrder()
        }
        ViewModelBinder.bind(footerContainer, this, footer)
    }

    /**
     * init custom header
     */
    override fun initHeader(container: ViewGroup?) {
        // title must already be set here, because the header text is taken from it at this point.
        super.initHeader(container)
        val titleHeaderVModel = HeaderItem.HeaderItemTextBuilder(title)
        titleHeaderVModel.setTextColor(R.color.color_252525)
        titleHeaderVModel.setTextStyle(Typeface.BOLD)
        // titleVModel is lateinit and is assigned only here, so reading it before initHeader runs
        // throws.
        titleVModel = titleHeaderVModel
        val headerConfigBuilder = HeaderConfig.HeaderConfigBuilder()
        headerConfigBuilder.setBackgroundColor(R.color.white)
        // Assumes view.activity is an Activity; the cast fails otherwise.
        val leftItem = HeaderItem.HeaderItemBuilder(view.activity as Activity)
        leftItem.setIcon(R.drawable.ic_back)
        headerConfigBuilder.setLeftItem(leftItem)
        headerConfigBuilder.setTitleItem(titleHeaderVModel)
        ViewModelBinder.bind(container, this, headerConfigBuilder.build())
    }

    override fun onViewAttached(view: View?) {
        // First load happens on attach rather than in the constructor, after the view the adapter
        // and footer use is available.
        getAfterSaleDetail()
    }

    override fun onRefresh() {
        // The super call runs first; then the after-sale detail is fetched again.
        super.onRefresh()
        getAfterSaleDetail()
    }
}
