/*
 * Shows one information article in a collapsing-header page. When the view attaches it reads the
 * article id from the launch intent, then fetches the detail and the related articles together.
 * Results go into shared properties that the header, content pager and footer view models were
 * bound to. The header button adds or cancels a favourite, and each success updates its icon,
 * shows a toast and posts a bus event. An edit-bus subscription made at construction refetches the
 * detail for the loaded article, and `headerViewModel` must be built by `initAppBarHeader` before
 * any detail result arrives.
 */
package com.belbenor.app.viewmodel.activity.information

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.entity.request.IdsParam
import com.belbenor.app.entity.request.LikeParam
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.helper.TideJapanHelper
import com.belbenor.app.module.impl.InformationModuleImpl
import com.belbenor.app.viewmodel.item.information.ItemHeaderButtonViewModel
import com.belbenor.app.viewmodel.item.information.ItemInformationFooterVModel
import com.belbenor.app.viewmodel.item.information.ItemInformationHeaderVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import com.belbenor.app.viewmodel.page.PagerNewsDetailsVModel

import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Action2
import framework.core.util.toast.ToastUtils
import core.databinding.lifecycle.LifecycleTransformers

import app.page.list.CollapseHeaderViewModel
import app.page.list.HeaderConfig
import app.ui.binding.CollapseHeaderBaseBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.rx.bus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class InformationDetailsVModel : CollapseHeaderViewModel<BaseView<CollapseHeaderBaseBinding>>() {

    /**
     * Passed by reference to the header-left, content pager and footer view models, so one `set`
     * in `updateInformationDetail` updates all three.
     */
    private val information = RxProperty<InformationEntity>()
    private var articleList = ObservableField<List<InformationEntity>>()
    private var goodsList = ObservableField<List<ProductEntity>>()
    private var id = ""
    /**
     * Current favourite state; `onFavClick` reads it to choose between the cancel and add
     * requests.
     */
    private var isCollection = ObservableBoolean()
    /**
     * Assigned only in `newHeaderVModel`; `changeCollectState` reads it, so a result handled
     * before `initAppBarHeader` runs would throw `UninitializedPropertyAccessException`.
     */
    private lateinit var headerViewModel: HeaderConfig
    /**
     * Set to true when the footer reports a like change.
     */
    private val dataChange = ObservableBoolean(false)

    /**
     * Subscribed at construction so edits are caught for the whole life of the view model, before
     * the id or detail is known.
     */
    init {
        subEditInformationBus()
    }

    override fun initAppBarHeader(container: ViewGroup?) {
        super.initAppBarHeader(container)
        // Building the header view model here also assigns `headerViewModel`.
        ViewModelBinder.bind(headerContainer, this, newHeaderVModel())
    }

    override fun initContent(container: ViewGroup?) {
        super.initContent(container)
        // The pager gets the same property and field instances, so later `set` calls here reach
        // its bindings.
        ViewModelBinder.bind(contentContainer, this, PagerNewsDetailsVModel(information, goodsList, articleList))
    }

    override fun initFooter(container: ViewGroup?) {
        super.initFooter(container)
        ViewModelBinder.bind(container, this, newFooterVModel())
    }

    override fun getIPageLoadingView(): LoadingGifVModel {
        return LoadingGifVModel()
    }

    /**
     * `initParam` must run before `zipInformationData` because both requests build their URLs from
     * `id`.
     */
    override fun onViewAttached(view: View?) {
        initParam()
        // Called again in `updateInformationDetail` once the detail has been applied.
        enableAppBarElevation()
        zipInformationData()
    }

    private fun newHeaderVModel(): BaseViewModel<*> {
        headerViewModel = HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            setLeftItem(newHeaderLeftVModel())
            setRightItem(newCollectVModel())
            setElevationEnabled(true)
        }.build()
        return headerViewModel
    }

    private fun newHeaderLeftVModel(): BaseViewModel<*> {
        // Left header item shows the shared article and finishes the activity when its action
        // fires.
        return ItemInformationHeaderVModel(
            information,
            Action2 {
                view.activity.finish()
            }
        )
    }


    private fun newFooterVModel(): BaseViewModel<*> {
        return ItemInformationFooterVModel(information).apply {
            // A like change in the footer only flags `dataChange`; it does not refetch.
            loveChangeCallback = Action2 {
                dataChange.set(true)
            }
        }
    }

    private fun newCollectVModel(): BaseViewModel<*> {
        return ItemHeaderButtonViewModel().apply {
            // Button clicks go through `onFavClick`, which picks add or cancel from
            // `isCollection`.
            consumer = Consumer {
                onFavClick()
            }
        }

    }


    /*优先从链接参数读取情报id，没有则从Intent附加数据读取*/
    private fun initParam() {
        view.activity.intent?.run {
            // A link query such as `?id=12` gives "12"; a link without an `id` parameter leaves
            // `id` empty.
            if (data != null) {
                id = data?.getQueryParameter("id") ?: ""
            }
            // Falls back to the `id` extra when the link gave no id or there was no link; if
            // neither exists `id` stays empty.
            if (id.isEmpty()){
                id = getStringExtra("id") ?: ""
            }
        }
    }

    private fun zipInformationData() {
        // `zip` waits for both requests and pairs their first results, so the page updates once
        // with both. If either request fails, nothing is applied and the error consumer logs it.
        // `doFinally` hides the loading view in both cases.
        Observable.zip(
            observableRelateInformation().observeOn(AndroidSchedulers.mainThread()),
            observableInformationDetails().observeOn(AndroidSchedulers.mainThread()),
            BiFunction<HttpResult<List<InformationEntity>>, HttpResult<InformationEntity>, Unit>
            { articleResult, detail ->
                articleList.set(articleResult.result)
                // Applies favourite state, products and the article itself; see
                // `updateInformationDetail`.
                updateInformationDetail(detail.result)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--zipInformationData--"))
            .addTo(compositeDisposable)
    }

    private fun observableRelateInformation(): Observable<HttpResult<List<InformationEntity>>> {
        return InformationModuleImpl.getInstance().getRelatedInformation(id)
    }


    /**
     * Used only by the edit-bus subscription; it refetches just the detail and does not show or
     * hide the loading view.
     */
    private fun getInformationDetails() {
        observableInformationDetails()
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                updateInformationDetail(it)
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getInformationDetails--"))
            .addTo(compositeDisposable)
    }

    private fun observableInformationDetails(): Observable<HttpResult<InformationEntity>> {
        return InformationModuleImpl.getInstance().getInformationDetail(id)
    }

    /**
     * Products are set before `information`, and the icon is refreshed with `isInitState` true, so
     * loading a detail never toasts or posts the bus event.
     */
    private fun updateInformationDetail(item: InformationEntity) {
        isCollection.set(item.favorite)
        goodsList.set(item.products)
        information.set(item)
        changeCollectState(item.favorite, true)
        enableAppBarElevation()
    }

    /*更新收藏状态；初始化时不提示也不发送通知*/
    private fun changeCollectState(state: Boolean, isInitState: Boolean) {
        // Takes the first tertiary item of the header config and casts it to the button type built
        // in `newCollectVModel`; an empty list or another type throws.
        val viewModel = headerViewModel.tertiaryItems()[0] as ItemHeaderButtonViewModel
        isCollection.set(state)
        viewModel.drawable.set(getCollectDrawable(state))
        // Initial loads stop here, so only user-triggered add or cancel produces a toast and a bus
        // event.
        if (isInitState) return
        ToastUtils.show(if (state.not()) R.string.str_collect_cancel_success else R.string.str_collect_success)
        // Posted after every successful add or cancel, with the same string as key and payload.
        RxBus.getDefault().send("collect_tide_japan_change", "collect_tide_japan_change")
    }


    private fun getCollectDrawable(state: Boolean): Drawable {
        return if (state) getDrawable(R.drawable.ic_details_collection)
        else getDrawable(R.drawable.ic_details_uncollection)
    }

    /*收藏按钮点击事件*/
    private fun onFavClick() {
        // The choice uses the local flag, not a fresh server state.
        if (isCollection.get()) {
            // The cancel request takes a list of ids; here it holds only the current one.
            cancelCollection(IdsParam(listOf(id)))
        } else {
            // The add request needs an integer id, so `toInt` throws `NumberFormatException`
            // unless `id` is numeric.
            val news = LikeParam(id.toInt())
            collectionInformation(news)
        }
    }

    /*收藏*/
    private fun collectionInformation(param: LikeParam) {
        // The state flips only after the server emits, so a failed request leaves the icon and
        // flag unchanged.
        InformationModuleImpl.getInstance().addCollection(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { changeCollectState(true, false) }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--collection--"))
            .addTo(compositeDisposable)
    }

    /*取消收藏*/
    private fun cancelCollection(param: IdsParam) {
        InformationModuleImpl.getInstance().cancelCollection2(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { changeCollectState(false, false) }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--cancelCollection--"))
            .addTo(compositeDisposable)
    }


    /*接受情报编辑总线*/
    private fun subEditInformationBus() {
        // The filter compares the edited item's id with the currently loaded article's id before
        // refetching.
        TideJapanHelper.getInstance().subscribeInformationEdit(this, {
            information.get()?.id == it.id
        }) {
            getInformationDetails()
        }
    }

}
