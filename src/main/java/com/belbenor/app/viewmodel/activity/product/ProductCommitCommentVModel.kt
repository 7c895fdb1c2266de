/*
 * Lets the user write a comment for every product of one order and submit them all together. Once
 * the view attaches, the order detail for orderNumber is fetched and kept in orderEntity. Each of
 * its skus becomes an item view model that goes into the list and into commentVModelMap under its
 * sku number, and then a submit footer is bound. Submit first checks that every item has a
 * comment. It then either posts the comments directly, or first runs each item's image observable
 * in turn, stores each media result on the item whose number matches, and then posts. A successful
 * post sends two bus events, shows a toast and finishes the activity.
 */
package com.belbenor.app.viewmodel.activity.product

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.entity.request.AddEvaluateParam
import com.belbenor.app.entity.request.ProductEvaluateParam
import com.belbenor.app.entity.response.MediaEntity
import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.entity.response.product.ProductCommentEntity
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentVModel

import app.ui.base.BaseView
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder
import app.page.list.TextViewModel
import app.ui.binding.RelativeBaseBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import ui.helper.ProgressDialogHelper

import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import framework.core.util.toast.ToastUtils

/**
 * Description:商品提交评论页面
 */
class ProductCommitCommentVModel(var orderNumber: String) : BaseHFRecyclerVModel<BaseView<RelativeBaseBinding>>() {
    /**
     *订单详情数据
     */
    private var orderEntity: OrderEntity? = null
    /**
     *map集合：key---商品编号，value---商品Item的ViewModel
     */
    private var commentVModelMap: LinkedHashMap<String?, ItemProductCommitCommentVModel> = linkedMapOf()

    override fun initHeader(parent: ViewGroup?) {
        super.initHeader(parent)
        HeaderConfigBuilder().setBackgroundColor(R.color.white)
                .setLeftItem(HeaderItemBuilder(view.activity).apply {
                    setIcon(R.drawable.ic_back)
                })
                .setTitleItem(HeaderItemTextBuilder(getString(R.string.str_product_comment)).apply {

                    setMaxLines(1)
                    setTextColor(R.color.color_252525)
                })
                .fitsSystemWindows(true)
                .build()
                .run {
                    ViewModelBinder.bind(parent, this@ProductCommitCommentVModel, this)
                }

    }

    override fun onViewAttached(view: View?) {
        getOrderDetail()
    }

    private fun getOrderDetail() {
        OrderModuleImpl.getInstance()
                .getOrderDetail2(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map runs after observeOn, so orderEntity is written on the main thread.
                    var result = it.result
                    orderEntity = result
                    return@map result
                }
                .map {
                    it.skus
                }
                .flatMapIterable {
                    it
                }
                .map {
                    ItemProductCommitCommentVModel(context, it).apply {
                        // Items that share a sku number overwrite each other in the map but each
                        // still appears in the adapter. The map's insertion order decides the
                        // order of productEvaluates in the request.
                        commentVModelMap[it.number] = this
                    }
                }
                .toList()
                .toObservable()
                .doOnNext {
                    // The list is replaced rather than appended, because the whole order loads in
                    // one response.
                    adapter.clear()
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                    // The submit footer is bound only here, after the items have loaded.
                    ViewModelBinder.bind(getFooterContainer(), this, getFooterVModel())
                }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getOrderDetail--"))
                .addTo(compositeDisposable)
    }


    /**
     * A fresh footer view model is built on each call; its click runs submitComment.
     */
    private fun getFooterVModel(): BaseViewModel<*> = TextViewModel.Builder()
            .setBackgroundRes(R.drawable.ripple_bg_ce9d40)
            .setText(getString(R.string.str_submit))
            .setTextColorRes(R.color.white)
            .width(-1)
            .height(R.dimen.dp_40)
            .margin(R.dimen.dp_10)
            .setGravity(Gravity.CENTER)
            .setTextSize(R.dimen.font_14)
            .onClick(View.OnClickListener {
                submitComment()
            })
            .build()

    /**
     *提交评论：没有图片时只提交评论；有选择图片时先处理图片，再提交评论
     */
    private fun submitComment() {
        // Stops with a toast when any item has no comment.
        if (!isWhetherSubmit()) return
        val imageObservables = getImageObservables()
        // Only items whose createImageObs returns non-null add an entry, so an empty list means no
        // images and the comments are posted at once.
        if (!imageObservables.isNullOrEmpty()) {
            submitCommentAndImage(imageObservables)
            return
        }
        getAddEvaluateObservable()
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--submitComment--"))
                .addTo(compositeDisposable)
    }

    /**
     *提交评论和图片：先处理图片，再提交评论
     */
    private fun submitCommentAndImage(imageObservable: ArrayList<Observable<MediaEntity>>) {
        // concat subscribes to the uploads one after another, so results arrive in list order. Any
        // failure ends the chain before the comments are posted.
        Observable.concat(imageObservable)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Each media result is matched back to its item by unique; a result whose
                    // unique is not a key in the map is dropped.
                    commentVModelMap[it.unique]?.apply {
                        mediaEntity = it
                    }
                }
                .toList()
                .toObservable()
                .flatMap {
                    // toList waits for every upload to finish, so the request and its param are
                    // built only after all media have been stored on their items.
                    getAddEvaluateObservable()
                }
                .doOnComplete {
                    // Dismisses the dialog that was shown when the uploads were subscribed; the
                    // inner request shows and dismisses its own dialog as well.
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--submitCommentAndImage--"))
                .addTo(compositeDisposable)
    }


    /**
     *只提交评论
     */
    private fun getAddEvaluateObservable(): Observable<HttpResult<MutableList<ProductCommentEntity>>> {
        // The param is built when this method is called, not when the request is subscribed.
        // Nothing is sent until a caller subscribes to the returned observable.
        return ProductModuleImpl.getInstance()
                .addEvaluate(getAddEvaluateParam())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Both bus events carry orderNumber under two different tags. After them a
                    // toast is shown and the activity is closed.
                    RxBus.getDefault().send(orderNumber, "order_comment_success")
                    RxBus.getDefault().send(orderNumber, "order_state_refresh_event")
                    ToastUtils.show(R.string.str_comment_add)
                    view.activity.finish()
                }
                .doOnComplete {
                    ProgressDialogHelper.dismissDialog()
                }
    }

    /**
     * 判断是否所有商品都已填写评论
     */
    private fun isWhetherSubmit(): Boolean {
        // Returns false at the first item with an empty comment, so only one toast appears. Rows
        // of other types are skipped.
        adapter.iterator().forEach {
            if (it is ItemProductCommitCommentVModel) {
                if (!it.isCommentNotEmpty()) {
                    ToastUtils.show(R.string.str_please_input_comment)
                    return false
                }
            }
        }
        return true
    }

    /**
     * 获取提交评论数据参数
     */
    private fun getAddEvaluateParam(): AddEvaluateParam {
        return AddEvaluateParam().apply {
            orderNumber = this@ProductCommitCommentVModel.orderNumber
            val productEvaluates = arrayListOf<ProductEvaluateParam>()
            // One param per distinct sku number, in map insertion order rather than adapter order.
            for ((_, commentVModel) in commentVModelMap) {
                productEvaluates.add(commentVModel.getProductEvaluateParam())
            }
            this.productEvaluates = productEvaluates
        }
    }


    private fun getImageObservables(): ArrayList<Observable<MediaEntity>> {
        var uploadList = arrayListOf<Observable<MediaEntity>>()
        // Each item decides whether it has images to upload; a null from createImageObs leaves
        // that item out.
        adapter.forEach {
            if (it is ItemProductCommitCommentVModel) {
                it.createImageObs()?.run {
                    uploadList.add(this)
                }
            }
        }
        return uploadList
    }
}
