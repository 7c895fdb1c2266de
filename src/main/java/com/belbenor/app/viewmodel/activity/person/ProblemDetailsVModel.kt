/*
 * Shows one common problem. The view model is created with a serial and an id. The serial is
 * formatted into num at construction. When the view attaches, it builds the header and fetches the
 * details by id. The result sets title and binds a web view model into the second include to load
 * the returned URL.
 */
package com.belbenor.app.viewmodel.activity.person

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.databinding.DualIncludeBinding
import com.belbenor.app.entity.response.CommonProblemsEntity
import com.belbenor.app.module.impl.PersonInfoModuleImpl
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem
import app.page.list.HeaderItem.HeaderItemBuilder
import framework.core.widget.header.web.WebViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * 问题详情
 */
class ProblemDetailsVModel(serial: String, id: String) : BaseActivityVModel<DualIncludeBinding>() {

    var id: String = id
    /**
     * The serial is substituted into the str_common_serial format string once, at construction.
     */
    var num: ObservableField<String> = ObservableField(String.format(getString(R.string.str_common_serial), serial))
    var title: ObservableField<String> = ObservableField()
    var answer: ObservableField<String> = ObservableField()
    override fun getItemLayoutId() = R.layout.activity_problem_details

    override fun onViewAttached(view: View?) {
        initHeader()
        getProblemDetails()
    }

    /**
     * 初始化head
     */
    private fun initHeader() {
        val config = HeaderConfigBuilder()
        config.setBackgroundColor(R.color.white)
        //左边item
        val left = HeaderItemBuilder(context as Activity)
        left.setIcon(R.drawable.ic_back_small)
        left.setPaddingRes(R.dimen.dp_16)
        config.setLeftItem(left)
        //title
        val title = HeaderItem()
        title.setTitle(getString(R.string.str_mine_question))
        title.textSize(R.dimen.font_16)
        title.setMaxLines(1)
        title.setTextColor(R.color.black)
        config.setTitleItem(title)
        config.setElevationEnabled(true)
        // The header goes into firstInclude; secondInclude stays unbound until the details arrive.
        ViewModelBinder.bind(getView().binding.firstInclude, this, config.build())
    }

    private fun getProblemDetails(){
        // id must be a decimal integer string. toInt() runs while the chain is being built, so a
        // bad id throws here and is not passed to the error consumer. The map unwraps the response
        // to its result entity.
        PersonInfoModuleImpl.getInstance().fetchProblemDetails(id.toInt())
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    title.set(it.question)
                    // The web content is bound only after the details arrive, using the URL from
                    // the same response that set the title.
                    setWebView(it.url)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer<CommonProblemsEntity>(), RxActions.errorConsumer("--getProblemDetails--"))
                .addTo(compositeDisposable)
    }

    private fun setWebView(url: String){
        ViewModelBinder.bind(getView().binding.secondInclude, this, getWebViewModel(url))
    }

    private fun getWebViewModel(url: String): WebViewModel {
        // Built with the application context rather than the activity, and with its centered
        // loading indicator turned off.
        val webViewModel = WebViewModel(AppContext.getInstance(), url)
        webViewModel.setShowCenterLoading(false)
        return webViewModel
    }
}
