/*
 * Shows an area-code picker under a collapsing header. On attach it loads the area list on an IO
 * thread, stores it, sorts it by the first letter of spell, and binds it as the side list. Text
 * from the search item filters the stored list by its chinese field and swaps the content
 * container to a results page. Clearing the search restores the full list only when results are
 * showing. The showList flag records which page fills the container, and list holds the loaded
 * data that both pages read.
 */
package com.belbenor.app.viewmodel.activity.auth

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import com.belbenor.app.R
import com.belbenor.app.entity.response.AreaEntity
import com.belbenor.app.module.impl.AuthModuleImpl
import com.belbenor.app.viewmodel.item.ItemChooseSearchVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import com.belbenor.app.viewmodel.page.PageChooseCountryVModel
import com.belbenor.app.viewmodel.page.PageSearchListVModel

import app.ui.base.BaseView
import app.page.list.CollapseHeaderViewModel
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import app.page.list.RecyclerViewModel
import app.ui.binding.CollapseHeaderBaseBinding
import core.databinding.BaseViewModel
import framework.core.common.interfaces.callback.Callback
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class AreaViewModel : CollapseHeaderViewModel<BaseView<CollapseHeaderBaseBinding>>() {
    private var searchRvViewModel: RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>? = null
    /**
     * Null until getCountryCode delivers, so search returns early before the load finishes.
     */
    private var list: ObservableField<List<AreaEntity>> = ObservableField()
    /**
     * True while the full side list fills the container and false while search results do; it
     * starts true to match the first page shown.
     */
    private var showList: ObservableBoolean = ObservableBoolean(true)

    override fun initAppBarContent(parent: ViewGroup?) {
        super.initAppBarContent(parent)
        ViewModelBinder.bind(parent, this, ItemChooseSearchVModel().apply {
            call = Callback {
                search(it)
            }
            clearCall = Callback {
                // Rebinds only when the results page is up, so clearing while the full list is
                // shown does not rebuild it.
                if (!showList.get()) {
                    addSideList(list.get()!! as ArrayList<AreaEntity>)
                }
            }
        })
    }


    override fun initHeader(parent: ViewGroup?) {
        super.initHeader(parent)
        ViewModelBinder.bind(parent, this, initHeader())
    }

    override fun onViewAttached(view: View?) {
        // The area load starts before the recycler model is created; neither step depends on the
        // other.
        getCountryCode()
        initSearchRecyclerView()
    }

    override fun getIPageLoadingView(): LoadingGifVModel = LoadingGifVModel()

    /***
     * 创建search
     */
    private fun initSearchRecyclerView(): RecyclerViewModel<BaseViewModel<*>, ViewDataBinding> {
        searchRvViewModel = RecyclerViewModel.linerLayout(context, 1)
        return searchRvViewModel!!
    }

    /***
     * 初始化 Header
     * @return BaseViewModel<*>
     */
    private fun initHeader(): BaseViewModel<*> = HeaderConfig.HeaderConfigBuilder().apply {
        setBackgroundColor(R.color.white)
        setLeftItem(HeaderItem.HeaderItemBuilder(view.getActivity()).apply {
            setIcon(R.drawable.ic_back_small)
            setPaddingRes(R.dimen.dp_16)
        })
        setTitleItem(HeaderItem().apply {
            setTitle(getString(R.string.str_choose_code))
            textSize(R.dimen.font_16)
            setMaxLines(1)
            setTextColor(R.color.black)
        })
    }.build()

    /*****
     *添加搜索列表
     */
    private fun addSearchList(list: ArrayList<AreaEntity>, search: String) {
        // Both page builders clear the container first, so exactly one page is bound at a time.
        contentContainer.removeAllViews()
        ViewModelBinder.bind(contentContainer,
                this,
                PageSearchListVModel(list, search))
        showList.set(false)
    }

    /*****
     *添加左侧列表
     */
    private fun addSideList(list: ArrayList<AreaEntity>) {
        contentContainer.removeAllViews()
        ViewModelBinder.bind(contentContainer,
                this,
                PageChooseCountryVModel(list))
        showList.set(true)
    }


    /*****
     *
     * 获取国家列表
     */
    private fun getCountryCode() {
        AuthModuleImpl
                .getInstance()
                .getCountryCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The same object is sorted on the next line, so the stored list also ends up
                    // sorted, and later searches and clears see that order.
                    list.set(it)
                    addSideList(getCountryList(it as ArrayList<AreaEntity>))
                }
                .doFinally {
                    // Runs on success, error or disposal, so the loading view never stays up after
                    // the request ends.
                    hideLoading()
                }
                .compose(LifecycleTransformers.bindLifecycle(this)).subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getCountryCode--"))
                .addTo(getCompositeDisposable())
    }

    /*****
     * 按 spell 首字母排序
     */
    private fun getCountryList(list: ArrayList<AreaEntity>): ArrayList<AreaEntity> {
        // Sorts in place by the first character only, and sortBy is stable. For example, beijing,
        // aomen, baoding becomes aomen, beijing, baoding, because the two b entries keep their
        // input order.
        if (list.size > 1) {
            list.sortBy { it.spell.substring(0, 1) }
        }
        return list
    }

    /*****
     * 搜索
     */
    private fun search(it: String) {
        val current = list.get() ?: return
        searchCountryList(it, current as ArrayList<AreaEntity>)
    }

    /*****
     *区域查询
     */
    private fun searchCountryList(search: String, list: ArrayList<AreaEntity>) {
        // The filter runs off the main thread and toList gathers every match into one emission. An
        // empty search matches every entry, since contains("") is true.
        Observable
                .fromIterable(list)
                .subscribeOn(Schedulers.io())
                .filter { it.chinese.contains(search) }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Replaces the content even when nothing matched, leaving an empty results
                    // page.
                    addSearchList(it as ArrayList<AreaEntity>, search)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--initSearchCountryListData--"))
                .addTo(getCompositeDisposable())
    }
}
