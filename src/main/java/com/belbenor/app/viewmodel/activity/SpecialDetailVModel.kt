/*
 * Shows one special's detail screen. When the view attaches, it binds a header item with a
 * favorite toggle, shows a GIF loading view, and then loads the special by specialId. When the
 * result arrives, it stores the entity, sets the favorite flag and binds a web item for the
 * entity's URL into the header slot. The header and this class share the ObservableBoolean
 * isCollect, so a favorite or cancel request that sets it is reflected in the header. Every
 * request is bound to the lifecycle and added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity

import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.R
import com.belbenor.app.databinding.SpecialDetailBinding
import com.belbenor.app.entity.request.IdsParam
import com.belbenor.app.entity.request.LikeParam
import com.belbenor.app.entity.response.SpecialEntity
import com.belbenor.app.helper.loading.LoadingHelper
import com.belbenor.app.module.impl.SpecialModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.viewmodel.item.special.ItemSpecialDetailHeaderVModel
import com.belbenor.app.viewmodel.item.special.ItemSpecialWebVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

/**
 * specialId is sent as a String in the cancel request but converted with toInt() for the favorite
 * request, so a non-numeric id throws NumberFormatException there before any request is made.
 */
class SpecialDetailVModel(var specialId: String) : BaseViewModel<BaseView<SpecialDetailBinding>>() {

    /**
     * Stays null until the detail request delivers a result; the header's favorite callback does
     * nothing while it is null.
     */
    var specialEntity: SpecialEntity? = null

    /**
     * Assigned in initLoading and hidden in the detail request's doOnTerminate, so initLoading
     * must run before getSpecialDetail.
     */
    private lateinit var loadingHelper: LoadingHelper<LoadingGifVModel>

    var isCollect = ObservableBoolean(false)

    override fun getItemLayoutId(): Int = R.layout.activity_special_detail

    override fun onViewAttached(view: View?) {
        // The header is bound first, and the loading helper is created before the request starts,
        // so that doOnTerminate never reaches an uninitialised lateinit.
        initHeader()
        initLoading()
        getSpecialDetail()
    }

    private fun initLoading() {
        // The loading view is shown right away and stays until the detail request completes or
        // fails.
        loadingHelper = LoadingHelper.FACTORY
            .attachGif(
                getView().binding.flLoading!!,
                this
            ).also { it.show() }
    }

    private fun getSpecialDetail() {
        // Responses whose result is null are filtered out; the stream then completes with no item,
        // and only the loading view is hidden.
        SpecialModuleImpl.getInstance()
            .loadSpecialDetail(specialId)
            .subscribeOn(Schedulers.io())
            .filter { it.result != null }
            .map { it.result }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                specialEntity = it
                // isFavorite and url are force-unwrapped. A null in either throws inside doOnNext,
                // the error handler only prints it, and the loading view is hidden on terminate.
                isCollect.set(it.isFavorite!!)

                // The web item for the entity's URL is bound into the webHeader slot of the layout
                // once per loaded result.
                ViewModelBinder.bind(
                    getView().binding.webHeader,
                    this,
                    getUrlWebVModel(it.url!!)
                )
            }
            .doOnTerminate {
                // doOnTerminate fires on both completion and error, so the loading view is hidden
                // in either case.
                loadingHelper.hide()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getSpecialDetail--"))
            .addTo(compositeDisposable)
    }

    private fun getUrlWebVModel(entityUrl: String): ItemSpecialWebVModel {
        // The value returned by setShowHorizontalBar is cast back to ItemSpecialWebVModel, so the
        // caller gets the concrete type.
        return ItemSpecialWebVModel(context, entityUrl).setShowHorizontalBar(true) as ItemSpecialWebVModel;
    }

    private fun initHeader() {
        val specialDetailHeaderVModel = ItemSpecialDetailHeaderVModel(isCollect)
        // The header invokes this callback when the favorite control is used, and the work runs
        // inside the block given to requireLogin.
        specialDetailHeaderVModel.collectionCallback = Callback {
            LocalUser.getInstance().requireLogin {
                // Taps made before the detail has loaded return here without sending any request.
                specialEntity ?: return@requireLogin

                // The current flag picks the request: true sends the cancel request, and false
                // sends the favorite request.
                if (isCollect.get()) {
                    specialCancelFavorite()
                } else {
                    specialFavorite()
                }
            }
        }

        ViewModelBinder.bind(
            getView().binding.itemSpecialHeader,
            this,
            specialDetailHeaderVModel
        )
    }

    /**
     * 取消专题收藏
     */
    internal fun specialCancelFavorite() {
        // The cancel request takes a list holding just this one id.
        SpecialModuleImpl.getInstance()
            .cancelFavorite(
                IdsParam(arrayListOf(specialId))
            )
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // On success, the flag, the header state, an RxBus event and a toast are updated
                // together; the favorite path posts "special_collect" under the same
                // "collect_special_change" string.
                isCollect.set(false)
                RxBus.getDefault().send("special_collect_cancel", "collect_special_change")
                ToastUtils.show(R.string.str_collect_cancel_success)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--specialCancelFavorite--"))
            .addTo(compositeDisposable)
    }

    /**
     * 收藏专题
     */
    internal fun specialFavorite() {
        SpecialModuleImpl.getInstance()
            .addFavorite(LikeParam(specialId.toInt()))
            .subscribeOn(Schedulers.io())
            .doOnNext {
                isCollect.set(true)
                RxBus.getDefault().send("special_collect", "collect_special_change")
                ToastUtils.show(R.string.str_collect_success)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--specialCancelFavorite--"))
            .addTo(compositeDisposable)
    }
}
