/*
 * Drives one seckill list item: it copies a SeckillEntity into observable fields that the item
 * layout binds to. The work branches on the page tab. init always sets the name, cover and prices,
 * then sets up one of two states. For a buying item it stores the sold and stock counts and builds
 * a countdown view model to endAt. For a waiting item it shows the formatted start time and runs a
 * countdown to beginAt. When that countdown finishes, the item reloads its detail, switches to
 * buying, runs init again and rebinds the countdown.
 */
package com.belbenor.app.viewmodel.item.seckill

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemSeckillPrefectureBinding
import com.belbenor.app.entity.response.seckill.SeckillEntity
import com.belbenor.app.enumerate.ProductStatus
import com.belbenor.app.helper.CountDownTimerHelper
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.helper.TimerCallback
import com.belbenor.app.helper.applyStrikeThrough
import com.belbenor.app.module.impl.SeckillModuleImpl
import com.belbenor.app.view.activity.product.ProductDetailActivity
import com.belbenor.app.viewmodel.activity.SeckillPrefectureVModel
import com.belbenor.app.viewmodel.item.common.ItemCountDownTimerVModel
import framework.core.common.interfaces.callback.Action2
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import ui.helper.ProgressDialogHelper
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * status picks the buying or waiting path; both constructor values are replaced after a reload.
 */
class ItemSeckillPrefectureVModel(
        var status: SeckillPrefectureVModel.SeckillPageTab,
        var seckill: SeckillEntity
) : BaseViewModel<BindingView<ItemSeckillPrefectureBinding>>(),
        DiffComparable<SeckillEntity>, TimerCallback {
    var cover: ObservableField<String> = ObservableField()
    var name: ObservableField<String> = ObservableField()
    var seckillPrice: ObservableField<String> = ObservableField()
    var crossOutPrice: ObservableField<String> = ObservableField()
    val jpyPrice: ObservableField<String> = ObservableField()
    var seckillStatus: ObservableField<ProductStatus> = ObservableField(ProductStatus.PRODUCT_SIGKILL_ING)
    var soldCount: ObservableLong = ObservableLong()
    var seckillTime: ObservableField<String> = ObservableField()
    /**
     * Stays null until the buying path runs, so bindTimerVModel does nothing for a waiting item.
     */
    private var countDownTimerVModel: ItemCountDownTimerVModel? = null
    /**
     * These two counts are kept so onViewAttached can fill the progress bar; they stay 0 for a
     * waiting item.
     */
    private var seckillSellCount = 0
    private var seckillTotalStock = 0
    /**
     * Lazy, so the offset from beginAt is computed when the helper is first used; the !! throws if
     * beginAt is null at that moment.
     */
    private val timerHelper by lazy {
        CountDownTimerHelper.createWithInterval(ProductHelper.getServiceTimeOffset(seckill.beginAt!!), this)
    }

    /**
     * Runs before any view is attached, so the countdown is not bound here; onViewAttached does
     * that later.
     */
    init {
        init()
    }


    private fun bindTimerVModel() {
        // Needs the attached view's binding, so call this only after onViewAttached.
        countDownTimerVModel?.let {
            //countDown 发生变化的需要bind到view上
            ViewModelBinder.bind(view.binding.includeViewModel, this, it)
        }
    }

    /**
     * 获取秒杀商品详情
     */
    private fun getSeckillProduct() {
        // The loading dialog opens on subscribe and closes only on completion; the result passes
        // the filters only when both the response and its result are non-null.
        SeckillModuleImpl.getInstance()
                .loadSeckillSimpleDetail(seckill.id!!)
                .throttleWithTimeout(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    //开始发送请求前 显示progress
                    ProgressDialogHelper.showLoading(context, R.string.loading)
                }
                .compose(RxFilters.filterNotNull())
                .map { it.result }
                .compose(RxFilters.filterNotNull())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    //购买中
                    seckill = it
                    // status must be set to buying before init so initProductInfo takes the buying
                    // path and builds countDownTimerVModel, which the next line binds.
                    status = SeckillPrefectureVModel.SeckillPageTab.SECKILL_BUYING
                    init()
                    bindTimerVModel()
                    // Refreshes every binding at once, because many fields changed together.
                    notifyChange()
                }
                .doOnComplete {
                    //完成 dismiss progress
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getSeckillProduct--"))
                .addTo(compositeDisposable)
    }

    override fun onViewAttached(view: View?) {
        // Uses the counts stored by init; a waiting item shows max 0 and progress 0.
        this.view.binding.tvUnderlineText.applyStrikeThrough()
        with(this.view.binding.pbProgress) {
            max = seckillTotalStock
            progress = seckillSellCount
        }
        bindTimerVModel()
    }

    /**
     * 点击去详情
     */
    fun actionSeckillDetail(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Throws if the seckill id or the product number is null.
                ProductDetailActivity.startSeckill(context, seckill.id!!, seckill.product.number!!)
            }
        }
    }

    /**
     * status 是否等待状态
     */
    private fun isWait() = status == SeckillPrefectureVModel.SeckillPageTab.SECKILL_WAIT


    /**
     * 初始化倒计时ViewModel 可重复初始化
     */
    private fun newTimerVModel(): ItemCountDownTimerVModel {
        // Counts down to endAt, shifted by the offset ProductHelper gives for that time.
        val itemCountDownTimerVModel = ItemCountDownTimerVModel(ProductHelper.getServiceTimeOffset(seckill.endAt!!), getDimensionPixelSize(R.dimen.font_14))
        itemCountDownTimerVModel.countDownEndCallback = object : Action2 {
            override fun call() {
                // When the end countdown fires, only the shown status changes; the status tab
                // stays the same.
                seckillStatus.set(ProductStatus.PRODUCT_SIGKILL_END)
            }

        }
        return itemCountDownTimerVModel
    }

    /**
     * 初始化秒杀公共部分信息
     */
    private fun initSeckillCommonInfo() {
        val product = seckill.product
        name.set(product.name)
        cover.set(product.majorPicPath)
        this.seckillPrice.set(product.seckillPrice?.rmb)
        this.jpyPrice.set(product.seckillPrice?.jpy)
        this.crossOutPrice.set(product.crossOutPrice?.rmb)
        this.crossOutPrice.set(product.crossOutPrice?.rmb)
    }


    /**
     * 初始化秒杀私有信息(区分购买中和等待下一场状态)
     */
    private fun initProductInfo() {
        // Any status other than buying goes to the waiting path, but startWaitTimer also checks
        // for the wait status.
        if (isBuying()) {
            initBuyingProductInfo()
        } else {
            initBuyWaitProductInfo()
        }
    }

    /**
     * 购买中私有信息
     */
    private fun initBuyingProductInfo() {
        // Both counts must be non-null or the !! throws.
        val sellCount = seckill.soldCount!!.toInt()
        val totalStock = seckill.seckillTotalStock!!.toInt()
        seckillSellCount = sellCount
        seckillTotalStock = totalStock
        countDownTimerVModel = newTimerVModel()
        soldCount.set(seckillSellCount.toLong())
        seckillStatus.set(ProductHelper.getSeckillStatus(seckill))
    }

    /**
     * 购买等待下一场私有信息
     */
    private fun initBuyWaitProductInfo() {
        seckillTime.set(ProductHelper.formatLocalDateTime(seckill.beginAt!!))
        //秒杀未开始->开启倒计时
        startWaitTimer()
    }

    private fun startWaitTimer() {
        // Other non-buying statuses show the start time without starting a countdown.
        if (isWait()) {
            timerHelper.start()
        }
    }

    /**
     * 是否购买状态
     */
    private fun isBuying() = status == SeckillPrefectureVModel.SeckillPageTab.SECKILL_BUYING

    override fun getDiffCompareObject() = seckill

    override fun getItemLayoutId() = R.layout.item_seckill_prefecture

    override fun isDataEquals(newData: SeckillEntity?): Boolean {
        // The list differ treats the item as unchanged when the new entity equals the current one.
        return newData == seckill
    }

    /**
     * 倒计时完毕
     */
    override fun onTimerFinish() {
        // Only the start countdown uses this callback, so this runs when a waiting item reaches
        // beginAt.
        getSeckillProduct()
    }

    override fun onTimerTick(millisUntilFinished: Long) {

    }

    /**
     * 手动初始化
     */
    fun init() {
        initSeckillCommonInfo()
        initProductInfo()
    }

    override fun onDestroy() {
        // Using timerHelper here creates it if it was never started, which also needs a non-null
        // beginAt.
        timerHelper.dispose()
        super.onDestroy()
    }

}
