/*
 * Shows the payment result of one order together with a paged grid of recommended products. When
 * the view attaches, it reads the order number and pay type from the launching intent, then
 * refresh zips the pay-result check with the first recommend page. The combined list holds a
 * result header, a banner and the products, and replaces the adapter contents. Load-more appends
 * later product pages, and all paging goes through the shared query map. An order-operation helper
 * is registered for the page's lifetime, so a retried payment that succeeds opens the order detail
 * and closes this page.
 */
package com.belbenor.app.viewmodel.activity.order

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.request.OrderPayParam
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.helper.order.OrderOperationHelper
import com.belbenor.app.helper.order.EmptyOrderOperationCallback
import com.belbenor.app.helper.pay.IPay
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.view.activity.MainActivity
import com.belbenor.app.view.activity.order.OrderDetailActivity
import com.belbenor.app.view.widget.decoration.OrderPayStateDecoration
import com.belbenor.app.viewmodel.item.common.ItemProductVModel
import com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderPayStateHeaderVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel

import app.ui.base.BaseView
import app.ui.base.BindingView
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import app.page.list.HeaderConfig
import app.page.list.ImageViewModel
import app.page.list.RecyclerViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class OrderPayStateVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {


    /**
     * Reused as the header's left padding; headerMarginTop adds the status bar height, e.g. 36px
     * plus a 72px status bar gives 108px, so the back button clears the status bar.
     */
    private val headerMargin = getDimensionPixelOffset(R.dimen.dp_12)
    private val headerMarginTop = headerMargin + StatusBarUtils.getStatusBarHeight(AppContext.getInstance())
    //推荐商品相关查询条件
    private val queryMap = hashMapOf<String, String>()

    /**
     * One banner instance, re-added after each clear on refresh.
     */
    private var guessLikeVModel: ItemRecommendHeaderVModel = ItemRecommendHeaderVModel(R.drawable.ic_guess_like_you,
            getDimensionPixelOffset(R.dimen.dp_30))


    //------支付结果相关---------
    private var orderNumber: String? = ""
    /**
     * Placeholder until initParam overwrites it from the intent.
     */
    private var payType: IPay.PayType = IPay.PayType.WECHAT

    override fun initFloatHeader(group: ViewGroup?) {
        super.initFloatFooter(group)
        //floatHeaderVModel
        val floatHeaderVModel = initFloatHeaderVModel()
        // Only left and top padding are set, so the float header sits below the status bar.
        group?.setPadding(getDimensionPixelOffset(R.dimen.dp_12), headerMarginTop, 0, 0)
        val config = HeaderConfig.HeaderConfigBuilder()
                .setBackgroundColor(R.color.white)
                .setLeftItem(floatHeaderVModel)
                .setBackgroundColor(R.color.transparent)
                .build()
        //绑定
        ViewModelBinder.bind(group, this, config)
    }

    override fun initPageStatus(group: ViewGroup?) {
        super.initPageStatus(group)
        // Replaces the default page loading view with a GIF one.
        setPageLoadingView(LoadingGifVModel())
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        return super.initRecyclerViewModel().apply {
            // Three-column vertical grid; the span lookup below decides how wide each row item is.
            val layoutManager = GridLayoutManagerWrapper(this@OrderPayStateVModel.context, 3, GridLayoutManager.VERTICAL, false)
            //设置跨度(商品占1列，其余占满3列)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A product cell takes one of three spans, so products show three per row. The
                    // pay header and the banner take all three and fill the width.
                    return if (this@OrderPayStateVModel.adapter.getItemViewType(position) == R.layout.item_product) 1 else 3
                }
            }
            itemDecoration(OrderPayStateDecoration())
            layoutManager(layoutManager)
        }
    }

    /**
     * Round back button for the float header; tapping it finishes the host activity.
     */
    private fun initFloatHeaderVModel(): ImageViewModel {
        return ImageViewModel.Builder()
                .paddingRes(R.dimen.dp_2)
                .setWidth(R.dimen.dp_30)
                .setHeight(R.dimen.dp_30)
                .setBackgroundColor(R.drawable.shape_80000000_oval)
                .imageRes(R.drawable.ic_white_back)
                .onClick(View.OnClickListener { view.activity.finish() })
                .setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .build()
    }


    override fun getBackgroundColor(): Int = getColor(R.color.color_efefef)

    /**
     * The helper is registered first and the intent is read before onRefresh, because
     * getPayResultObs needs orderNumber and payType.
     */
    override fun onViewAttached(view: View?) {
        initOrderOperationHelper()

        initParam()
        onRefresh()
    }

    private fun initParam() {
        orderNumber = view.activity.intent.getStringExtra("number")
        // The activity must be started with a "pay_type" extra; if it is missing, the !! throws a
        // NullPointerException.
        payType = view.activity.intent.getParcelableExtra("pay_type")!!
    }

    //------------handler------------------------------------------------
    internal var orderOperationHandler = OrderOperationHelper()
    private fun initOrderOperationHelper() {
        orderOperationHandler.register(this, object : EmptyOrderOperationCallback() {
            // Reached when the helper reports a successful payment, for example after "continue
            // paying" on the fail header. It opens the order detail and finishes this page.
            override fun orderPaySuccess(orderNumber: String, payType: IPay.PayType) {
                //跳订单详情
                OrderDetailActivity.start(AppManager.currentActivity(), orderNumber)
                this@OrderPayStateVModel.view.activity.finish()
            }
        })
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the callback can no longer reach this finished
        // page.
        orderOperationHandler.unRegister()
        super.onDestroy()
    }

    //-----------------------------------------------------------------


    //------------rxjava--------------------------------------------
    override fun onLoadMore() {
        super.onLoadMore()
        // Appends the next recommend page; the page number comes from apiQueryMap.
        getRecommendProduct()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads the pay result and the first recommend page together, replacing the whole list.
        zipPayResultAnRecommend()
    }

    //相关商品
    private fun getRecommendProduct() {
        getRecommendProductObs()
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.filterEmpty())
                .flatMap { result -> Observable.just(toRecommendProductVModels(result)) }
                .compose(RxTransformers.filterEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Load-more appends to the existing list, unlike refresh, which clears first.
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getRecommendProduct--"))
                .addTo(compositeDisposable)
    }

    private fun getRecommendProductObs(): Observable<MutableList<ProductEntity>> {
        // apiQueryMap is read when this is called, so each request carries the paging values
        // current at that moment.
        return ProductModuleImpl.getInstance().getProductList2(this, arrayOf(), apiQueryMap)
    }

    /**
     * Loads the page in one pass. zip waits for both the pay-result check and the first recommend
     * page, so the header, the guess-like banner and the products all show together. If either
     * request fails, nothing is added, the error consumer runs and the empty view is still toggled.
     */
    private fun zipPayResultAnRecommend() {
        Observable.zip(getPayResultObs(),
                getRecommendProductObs(),
                BiFunction<Boolean, MutableList<ProductEntity>, ArrayList<BaseViewModel<*>>>
                { payResult, list ->
                    val itemList = arrayListOf<BaseViewModel<*>>()
                    itemList.add(getPayStateHeaderVModel(payResult))
                    itemList.add(guessLikeVModel)
                    itemList.addAll(toRecommendProductVModels(list))
                    return@BiFunction itemList
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clearing first keeps repeated refreshes from stacking duplicate headers and
                    // banners.
                    adapter.clear()
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--zipPayResultAnRecommend--"))
                .addTo(compositeDisposable)
    }

    private fun getPayResultObs(): Observable<Boolean> {
        // Built from the values initParam read from the intent.
        val orderPayParam = OrderPayParam(orderNumber, payType.value)
        return OrderModuleImpl.getInstance().checkPayResult2(orderPayParam).map {
            // Reduces the response to its result flag, which picks the success or fail header.
            return@map it.result
        }
    }

    private fun getPayStateHeaderVModel(result: Boolean): BaseViewModel<*> {
        return if (result) getPaySuccessHeaderVModel() else getPayFailHeaderVModel()
    }

    private fun getPayFailHeaderVModel(): BaseViewModel<*> {
        return ItemOrderPayStateHeaderVModel().apply {
            // Fail header: its right menu offers to continue paying.
            bgRes = R.drawable.bg_pay_fail
            payStateRes = R.string.str_order_pay_fail
            orderNumber = this@OrderPayStateVModel.orderNumber!!
            rightMenuRes = R.string.str_order_pay_continue
            // Starts payment again through the helper, using the order number set on this header
            // item. A later success reaches orderPaySuccess.
            rightCallback = Callback { orderOperationHandler.startPayOrder(orderNumber) }
        }
    }

    private fun getPaySuccessHeaderVModel(): BaseViewModel<*> {
        return ItemOrderPayStateHeaderVModel().apply {
            // orderNumber is asserted non-null here, so a missing "number" extra throws when the
            // header is built.
            orderNumber = this@OrderPayStateVModel.orderNumber!!
            bgRes = R.drawable.bg_pay_success
            payStateRes = R.string.str_order_pay_success
            rightMenuRes = R.string.str_order_pay_back_home
            rightCallback = Callback {
                // Posts "0" under the "switch_home" tag, then returns to MainActivity, dropping
                // the activities above it.
                RxBus.getDefault().send(0.toString(), "switch_home")
                AppManager.backTo(MainActivity::class.java)
            }
        }
    }


    /**
     * Wraps each product in its own item view model; an empty list gives an empty result.
     */
    private fun toRecommendProductVModels(list: List<ProductEntity>): List<BaseViewModel<*>> {
        val vModelList = mutableListOf<BaseViewModel<*>>()
        list.forEach {
            val vModel = ItemProductVModel(it)
            // Each recommended product is shown without the crossed-out price.
            vModel.showPriceCross.set(false)
            vModelList.add(vModel)
        }
        return vModelList
    }

    private val apiQueryMap: HashMap<String, String>
        get() {
            // The same map is cleared and refilled on each read, so the page and size come from
            // pageHelper at the time of the request.
            queryMap.clear()
            queryMap.put("page", pageHelper.nextPage().toString())
            queryMap.put("size", pageHelper.pageSize().toString())
            // Marks every request from this page as a recommend-product query.
            queryMap.put("is_recommend_product", true.toString())

            return queryMap
        }

//--------------------------------------------------------------------------


}
