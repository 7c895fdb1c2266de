/*
 * Collects the return shipment's courier company and tracking number for an after-sale order and
 * submits them. The company is chosen on a separate search screen whose result fills `logistics`
 * and the displayed name, while the tracking number comes from `logisticsNumber`. `actionConfirm`
 * checks both before `postSaleLogistics` builds the request, sends it, broadcasts the order number
 * on the bus and closes the screen. The header is built whenever the view attaches.
 */
package com.belbenor.app.viewmodel.activity.order

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ActivityEnterSaleLogisticsBinding
import com.belbenor.app.entity.request.AfterSaleLogisticsParam
import com.belbenor.app.entity.response.order.LogisticsCompanyEntity
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.view.activity.order.SearchLogisticsCompanyActivity

import app.ui.base.BaseView
import app.page.list.HeaderItem
import app.page.list.HeaderConfig
import ui.helper.ProgressDialogHelper
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.galvafen.rx.RxFilters

/**
 * <p >------------------</p>
 * <font color=#00ff00>Description:售后退货，填写物流单号物流单号</font>
 *
 **/
class EnterSaleLogisticsVModel(private var afterOrderNumber: String) : BaseViewModel<BaseView<ActivityEnterSaleLogisticsBinding>>() {
    /**
     * Shows the chosen company's name; only written from the search screen's result.
     */
    val logisticsName = ObservableField<String>()
    /**
     * Tracking number read when the user confirms; null and empty are both rejected by
     * `actionConfirm`.
     */
    val logisticsNumber = ObservableField<String>()
    /**
     * Null until a company is picked; a cancelled pick leaves the earlier choice in place.
     */
    private var logistics: LogisticsCompanyEntity? = null
    /**
     * Assumes `logistics` is non-null, which `actionConfirm` checks before it reaches
     * `postSaleLogistics`.
     */
    private fun createSaleLogisticsParam(): AfterSaleLogisticsParam {
        return AfterSaleLogisticsParam().apply {
            expressNumber = logisticsNumber.get() ?: ""
            expressCompanyId = logistics!!.companyId
            expressCompanyName = logistics!!.companyName
            number = afterOrderNumber
        }
    }

    /**
     * The loading dialog opens on subscribe and `doFinally` closes it on both success and error,
     * so a failed request still dismisses it.
     */
    private fun postSaleLogistics() {
        createSaleLogisticsParam().apply {
            OrderModuleImpl.getInstance().postAfterSaleLogistics2(this)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Posts the order number under this tag so after-sale list screens listening
                    // for it can update before this screen finishes.
                    RxBus.getDefault().send(afterOrderNumber, "order_state_after_list_event")
                    ToastUtils.show(R.string.str_sale_commit_success)
                    view.activity.finish()
                }
                .doFinally { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this@EnterSaleLogisticsVModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--postSaleLogistics--"))
                .addTo(compositeDisposable)
        }
    }

    fun actionChooseLogistics() {
        // Only an OK result with a non-null parcelable under "data" gets through, so backing out
        // of the search screen changes nothing.
        ActivityLauncher.startForResult(
            view.activity,
            Intent(context, SearchLogisticsCompanyActivity::class.java)
        )
            .filter { it.isResultOk }
            .map { it.data.getParcelableExtra<LogisticsCompanyEntity>("data") as LogisticsCompanyEntity }
            .compose(RxFilters.filterNotNull())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Keeps the whole entity because the request needs both the company id and name,
                // not just the displayed name.
                logistics = it
                logisticsName.set(it.companyName)
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToChooseArea--"))
            .addTo(compositeDisposable)
    }

    /**
     * Company is checked before the number, so at most one toast shows; for example, with neither
     * filled in, only the choose-company message appears.
     */
    fun actionConfirm() {
        when {
            logistics == null -> ToastUtils.show(R.string.str_sale_choose_logistics_company)
            logisticsNumber.get().isNullOrEmpty() -> ToastUtils.show(R.string.str_sale_enter_logistics_number)
            else -> postSaleLogistics()
        }

    }


    /**
     * Header with a back icon and a single-line title, bound into the `includeHeader` view of the
     * binding.
     */
    fun initHeader() {
        HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            setLeftItem(HeaderItem.HeaderItemBuilder(view.activity).apply {
                setIcon(R.drawable.ic_back_small)
                setPaddingRes(R.dimen.dp_16)
            })
            setTitleItem(HeaderItem().apply {
                setTitle(getString(R.string.str_after_sale))
                textSize(R.dimen.font_16)
                setMaxLines(1)
                setTextColor(R.color.black)
            })

        }.build().also {
            ViewModelBinder.bind(view.binding.includeHeader, this, it)
        }
    }

    override fun getItemLayoutId(): Int = R.layout.activity_enter_sale_logistics
    /**
     * Runs on each attach.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
    }

}
