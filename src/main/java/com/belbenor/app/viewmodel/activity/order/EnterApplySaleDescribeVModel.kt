/*
 * Drives the after-sale description screen. On attach it builds the header and image picker, then
 * loads the order detail and the reason list together, filling the title and opening the reason
 * picker. The chosen reason, an optional written description and any picked images are gathered
 * into param. If images were picked they are uploaded first and their URLs stored in param before
 * submitting. Any successful submit notifies listeners over RxBus and closes the after-sale
 * screens.
 */
package com.belbenor.app.viewmodel.activity.order

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.belbenor.app.R
import com.belbenor.app.databinding.EnterApplySaleDescribeBinding
import com.belbenor.app.entity.request.AfterSaleApplyParam
import com.belbenor.app.entity.response.MediaEntity
import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.entity.response.order.ReasonEntity
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.helper.PhotoHelper
import com.belbenor.app.helper.loading.LoadingHelper
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.view.activity.order.AfterSaleOperatesActivity
import com.belbenor.app.view.activity.order.ApplySaleActivity
import com.belbenor.app.view.dialog.ChooseOptionDialog
import com.belbenor.app.viewmodel.item.product.ItemSelectImageViewGroupVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.RecyclerAdapter
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.common.AppManager
import framework.core.util.toast.ToastUtils
import ui.helper.ProgressDialogHelper
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import ui.kit.loading.view.provider.LoadingHelperProvider
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class EnterApplySaleDescribeVModel(
    var param: AfterSaleApplyParam
) : BaseViewModel<BaseView<EnterApplySaleDescribeBinding>>(),
    LoadingHelperProvider<LoadingGifVModel> {

    /**
     * Text of the chosen reason, shown on screen; the reason id itself is stored in param.reason.
     */
    val refundReason = ObservableField<String>()
    val refundReasonDes = ObservableField<String>() // 填写退款原因描述
    /**
     * Set only by the reason dialog; when true, actionCommit refuses to submit with an empty
     * description.
     */
    val showDescribe = ObservableBoolean() //显示原因

    private lateinit var rvModel: ItemSelectImageViewGroupVModel
    private lateinit var adapter: RecyclerAdapter<ViewDataBinding>
    private lateinit var titleVModel: HeaderItem

    private val reasonList = arrayListOf<ReasonEntity>()

    /**
     * Steps run in this order so param.picPaths holds the uploaded URLs before applyAfterSale2
     * sends param. The dialog opened in postOrderAfterSaleApply is dismissed in doFinally, on
     * success or error.
     */
    private fun applyContainAfterImageSale(list: List<String>) {
        createUploadImageObs(list)
            .map {
                param.picPaths = it.urls
            }
            .flatMap {
                createApplyAfterSale()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                onCommitSuccess(it)
            }
            .doFinally {
                ProgressDialogHelper.dismissDialog()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--applyContainAfterImageSale--"))
            .addTo(compositeDisposable)
    }

    private fun createUploadImageObs(list: List<String>): Observable<MediaEntity> {
        // Turns the local file paths into multipart parts and uploads them in one request; the
        // MediaEntity result carries the hosted URLs.
        return PhotoHelper.toMultipartParts(context, list)
            .flatMap {
                OrderModuleImpl.getInstance().uploadAfterSaleImage2(it)
            }
    }

    /**
     * Submit path for when no images were picked; it ends the same way as the image path.
     */
    private fun applyAfterSale() {
        createApplyAfterSale()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                onCommitSuccess(it)
            }
            .doFinally {
                ProgressDialogHelper.dismissDialog()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--applyAfterSale--"))
            .addTo(compositeDisposable)
    }

    /**
     * Refreshes the order and the after-sale list through RxBus, then closes the earlier screens
     * of the flow and this one.
     */
    private fun onCommitSuccess(it: Any?) {
        RxBus.getDefault().send(param.orderNumber, "order_state_refresh_event")
        RxBus.getDefault().send("", "order_state_after_list_event")
        ToastUtils.show(R.string.str_sale_commit_success)
        AppManager.finishActivity(AfterSaleOperatesActivity::class.java)
        AppManager.finishActivity(ApplySaleActivity::class.java)
        getView().activity.finish()
    }

    private fun createApplyAfterSale(): Observable<Any> = OrderModuleImpl.getInstance().applyAfterSale2(param)

    private fun getAfterSaleReason() {
        // Zip waits for both requests and keeps only the reasons; the order detail is fetched for
        // its side effect of setting the header title. If either request fails, the zip fails and
        // no dialog opens, but doFinally still hides the loading view.
        Observable.zip(getOrderDetail(), OrderModuleImpl.getInstance().getAfterSaleReasonList2(),
            BiFunction<OrderEntity, List<ReasonEntity>, List<ReasonEntity>> { _, reasons ->
                reasons
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Fills the cache that actionRefundReason checks to avoid fetching again.
                reasonList.addAll(it)
                showChooseReasonDialog()
            }
            .doFinally {
                hideLoading()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getSaleReason--"))
            .addTo(compositeDisposable)
    }

    private fun getOrderDetail(): Observable<OrderEntity> {
        return OrderModuleImpl.getInstance().getOrderDetail2(param.orderNumber)
            .subscribeOn(Schedulers.io())
            .map {
                it.result
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The title comes from the order's status, so titleVModel must already exist;
                // initHeader runs before this request starts.
                titleVModel.setTitle(OrderStatus.toOrderStatus(it.status!!).getRefundableMenuText())
            }
    }



    override fun hideLoading() {
        // Explicitly uses the LoadingHelperProvider implementation, which is backed by the
        // loadingHelper below.
        super<LoadingHelperProvider>.hideLoading()
    }

    override fun showLoading() {
        super<LoadingHelperProvider>.showLoading()
    }

    /**
     * Order matters: the header and image picker must exist before the request that writes the
     * title, and before any commit reads rvModel.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
        showLoading()
        initRecyclerViewModel()
        getAfterSaleReason()
    }


    private fun initHeader() {
        titleVModel = HeaderItem().apply {
            textSize(R.dimen.font_16)
            setMaxLines(1)
            setTextColor(R.color.black)
        }
        val headerConfig: HeaderConfig =
            HeaderConfig.HeaderConfigBuilder()
                .setBackgroundColor(R.color.white)
                .setLeftItem(
                    HeaderItem.HeaderItemBuilder(view.activity)
                        .setIcon(R.drawable.ic_back_small)
                        .setPaddingRes(R.dimen.dp_16)
                )
                .setTitleItem(titleVModel)
                .build()
        ViewModelBinder.bind(
            view.binding.headerBinding,
            this, headerConfig
        )
    }


    override fun getItemLayoutId(): Int {
        return R.layout.activity_enter_apply_sale_describe
    }

    /**
     * The picker owns the selected images; postOrderAfterSaleApply reads their paths at commit
     * time.
     */
    private fun initRecyclerViewModel() {
        rvModel = ItemSelectImageViewGroupVModel(context)
        adapter = rvModel.adapter
        ViewModelBinder.bind(view.binding.recyclerBinding, this, rvModel)
    }

    private fun postOrderAfterSaleApply() {
        // The description is copied into param only when something was typed, so an empty field
        // leaves param.reasonDesc as it was.
        val currentRefundReasonDes: String = refundReasonDes.get() ?: ""
        if (!currentRefundReasonDes.isNullOrEmpty()) {
            param.reasonDesc = refundReasonDes.get() ?: ""
        }
        val filePaths = rvModel.getImageFilePaths()
        ProgressDialogHelper.showLoading(context, R.string.str_loading)
        // With no images the upload step is skipped entirely; otherwise upload then submit.
        if (filePaths.isNullOrEmpty()) {
            applyAfterSale()
        } else {
            applyContainAfterImageSale(filePaths)
        }
    }

    private fun showChooseReasonDialog() {
        // The callback receives the picked ReasonEntity and stores its id and text.
        ChooseOptionDialog.show(context, reasonList) {
            // the first reason in the list asks for a written description
            val default = reasonList.first()
            if (default.id == it.id) {
                showDescribe.set(true)
            } else {
                showDescribe.set(false)
            }
            param.reason = it.id
            refundReason.set(it.reason)
        }
    }

    /**
     * Built on first access, so it is only created once the view binding, including flyState,
     * exists.
     */
    override val loadingHelper: LoadingHelper<LoadingGifVModel> by lazy {
        LoadingHelper.FACTORY.attachGif(
            view.binding.flyState, this
        )
    }

    fun actionCommit() {
        // The description check runs first, so a blank description is reported even before a
        // missing reason.
        if (showDescribe.get()&& refundReasonDes.get().isNullOrEmpty()) {
            ToastUtils.show(R.string.str_sale_enter_refund_reason)
            return
        }
        // Negative means no reason has been chosen yet; one is only set through the reason dialog.
        if (param.reason < 0) {
            ToastUtils.show(R.string.str_sale_choose_refund_reason)
            return
        }
        postOrderAfterSaleApply()
    }

    fun actionRefundReason() {
       // Fetches again if the list is still empty, for example after a failed first load;
       // otherwise it reopens the dialog from the cached list.
       if (reasonList.isEmpty()){
           getAfterSaleReason()
       }else{
           showChooseReasonDialog()
       }
    }
}
