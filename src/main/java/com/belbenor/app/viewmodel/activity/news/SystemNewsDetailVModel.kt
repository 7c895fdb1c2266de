/*
 * Shows one system message: a header with the given title and, below it, the message HTML rendered
 * in a web view. onViewAttached builds the header, attaches a GIF loading indicator over the
 * container, and starts the request. The web view is created only when the detail arrives. The
 * indicator is hidden whether the request succeeds, fails or is disposed.
 */
package com.belbenor.app.viewmodel.activity.news

import android.view.View
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.databinding.FrameHeaderFooterBinding
import com.belbenor.app.entity.response.news.SystemNewsEntity
import com.belbenor.app.helper.loading.LoadingHelper
import com.belbenor.app.module.impl.NewsModuleImpl
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem
import app.page.list.HeaderItem.HeaderItemBuilder
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.widget.header.web.WebViewModel
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * 系统消息详情：标题栏显示传入的标题，消息内容（HTML）显示在网页中
 *
 * @param title 标题栏文字
 * @param id    系统消息 id
 */
class SystemNewsDetailVModel(var title: String?, var id: String?) : BaseActivityVModel<FrameHeaderFooterBinding>() {

    /**
     * Assigned in onViewAttached before getNewsDetail runs, because doFinally there reads it.
     * Reading it before that assignment throws for an uninitialized property.
     */
    private lateinit var loadingHelper: LoadingHelper<LoadingGifVModel>

    override fun getItemLayoutId(): Int = R.layout.activity_system_news_detail

    override fun onViewAttached(view: View?) {
        initHeader()
        loadingHelper = LoadingHelper.attachGif(getView().binding.container, this)
        loadingHelper.show()
        getNewsDetail()
    }

    private fun initHeader() {
        val config = HeaderConfigBuilder()
        config.setBackgroundColor(R.color.white)
        val left = HeaderItemBuilder(getView().activity)
        left.setIcon(R.drawable.ic_back_small)
        left.setPaddingRes(R.dimen.dp_16)
        config.setLeftItem(left)
        val titleItem = HeaderItem()
        // A null title shows an empty header title.
        titleItem.setTitle(title ?: "")
        titleItem.textSize(R.dimen.font_16)
        titleItem.setMaxLines(1)
        titleItem.setTextColor(R.color.black)
        config.setTitleItem(titleItem)
        config.setElevationEnabled(true)
        ViewModelBinder.bind(getView().binding.headerBinding, this, config.build())
    }

    private fun getNewsDetail() {
        // A null id is sent as an empty string. The request runs on the IO scheduler, and
        // observeOn returns the result to the main thread, where showContent touches views.
        NewsModuleImpl.getInstance().getSystemNewsDetail2(id ?: "")
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showContent(it) }
                .doFinally { loadingHelper.hide() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer<SystemNewsEntity>(), RxActions.errorConsumer("--getNewsDetail--"))
                .addTo(compositeDisposable)
    }

    /**
     * The content is an HTML text, not an address: the web view starts blank and is given the
     * text.
     */
    private fun showContent(news: SystemNewsEntity) {
        // The application context keeps the web view from holding this activity.
        val webViewModel = WebViewModel(AppContext.getInstance(), "about:blank")
        webViewModel.setShowCenterLoading(false)
        ViewModelBinder.bind(getView().binding.footerBinding, this, webViewModel)
        // With a null base URL, the page base is about:blank, so relative links in the HTML have
        // nothing real to resolve against. The text is read as UTF-8 HTML.
        webViewModel.webView.loadDataWithBaseURL(null, news.content, "text/html", "utf-8", null)
    }
}
