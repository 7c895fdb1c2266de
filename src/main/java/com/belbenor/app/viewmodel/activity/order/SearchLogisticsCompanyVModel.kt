/*
 * Lets the user pick a logistics company from a searchable list and returns the choice to the
 * calling activity as the result. `onViewAttached` fetches the companies once and caches the raw
 * entities in `companyList`. Each text change in the search header then rebuilds the adapter from
 * that cache, either in full or filtered by name. Every load path turns entities into item view
 * models through `toCompanyVModelObser`, replaces the adapter contents in `doOnNext`, and
 * re-evaluates the shared `emptyVModel` page in `doFinally`.
 */
package com.belbenor.app.viewmodel.activity.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.entity.response.order.LogisticsCompanyEntity
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.ItemCountryEmptyVModel
import com.belbenor.app.viewmodel.item.search.ItemSearchCompanyHeaderVModel
import com.belbenor.app.viewmodel.item.search.ItemSearchCompanyNameVModel
import io.galvafen.rx.RxActions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Callback
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.RelativeBaseBinding
import app.page.list.HeaderConfig
import app.page.list.HeaderItem

/**
* 搜索物流公司
*/
class SearchLogisticsCompanyVModel : BaseHFRecyclerVModel<BaseView<RelativeBaseBinding>>() {

    /**
     * 物流公司列表
     */
    private val companyList = ArrayList<LogisticsCompanyEntity>()

    /**
     * 空布局
     */
    private val emptyVModel = ItemCountryEmptyVModel("")


    /**
     * 创建物流公司VModel
     */
    private fun createCompanyVModel(entity: LogisticsCompanyEntity) = ItemSearchCompanyNameVModel(entity) {
        // Tapping an item puts the entity under "data" in the activity's own launch intent, sets
        // RESULT_OK and finishes. If the activity has no intent, the safe call passes a null
        // intent to setResult.
        val intent = view.activity.intent?.apply { putExtra("data", entity) }
        view.activity.setResult(Activity.RESULT_OK, intent)
        view.activity.finish()
    }


    /**
     * 刷新列表数据
     */
    private fun doOnNext(): Consumer<List<ItemSearchCompanyNameVModel<LogisticsCompanyEntity>>> {
        return Consumer {
            // Clearing before adding makes every emission replace the whole list. This keeps
            // repeated searches from stacking results.
            adapter.clear()
            adapter.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取物流公司
     */
    private fun getLogisticsCompany() {
        // The raw entities are cached before conversion so that later searches can filter them
        // locally without another request. The subscriber does nothing with each item because the
        // adapter update is done in doOnNext.
        OrderModuleImpl.getInstance()
            .getLogisticsCompanys2()
            .doOnNext {
                companyList.addAll(it)
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                toCompanyVModelObser(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(doOnNext())
            .doFinally { toggleEmptyView() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getLogisticsCompany--"))
            .addTo(compositeDisposable)
    }

    /**
     * 初始化搜索部分
     */
    private fun initSearchHeader(parent: ViewGroup?) {
        ItemSearchCompanyHeaderVModel().also {header->
            header.afterTextCallback = Callback<String> { editable ->
                when {
                    // A cleared search box restores the full cached list. Otherwise the empty-view
                    // hint is updated with the keyword first, so that it is already correct if the
                    // filter matches nothing.
                    editable.isNullOrEmpty() -> loadAllCompany()
                    else -> {
                        emptyVModel.key.set(header.getStringFormatArgs(R.string.str_search_logistics_tip, editable))
                        loadFilterCompany(editable)
                    }
                }
            }

            // The search header is bound after the title bar in initHeader, so it sits below it.
            ViewModelBinder.bind(parent, this, header)
        }

    }

    /**
     * Builds a white title bar with a back icon on the left and a single-line title.
     */
    private fun initTitle(parent: ViewGroup?) {
        val builder = HeaderConfig.HeaderConfigBuilder()
        builder.setBackgroundColor(R.color.white)
        val backItem = HeaderItem.HeaderItemBuilder(view.activity)
        backItem.setIcon(R.drawable.ic_back_small)
        backItem.setPaddingRes(R.dimen.dp_16)
        builder.setLeftItem(backItem)
        val titleItem = HeaderItem()
        titleItem.setTitle(getString(R.string.str_logistics_company))
        titleItem.textSize(R.dimen.font_16)
        titleItem.setMaxLines(1)
        titleItem.setTextColor(R.color.black)
        builder.setTitleItem(titleItem)
        ViewModelBinder.bind(parent, this, builder.build())
    }


    /**
     * 加载全部物流公司
     */
    private fun loadAllCompany() {
        // There is no subscribeOn here, so the conversion runs on the thread that fires the text
        // callback.
        toCompanyVModelObser(companyList)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(doOnNext())
            .doFinally { toggleEmptyView() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--loadAllCompany--"))
            .addTo(compositeDisposable)
    }

    /**
     * 加载过滤后物流公司
     */
    private fun loadFilterCompany(keyword:String) {
        // The match is a case-sensitive substring test. For example, the keyword "ex" matches
        // "Apex" but not "Express".
        Observable.fromIterable(companyList)
            .filter { it.companyName.contains(keyword) }
            .toList()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .flatMap {
                toCompanyVModelObser(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(doOnNext())
            .doFinally { toggleEmptyView() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--loadFilterCompany--"))
            .addTo(compositeDisposable)

    }

    /**
     * 物流公司转VModel
     */
    private fun toCompanyVModelObser(companyList: List<LogisticsCompanyEntity>): Observable<MutableList<ItemSearchCompanyNameVModel<LogisticsCompanyEntity>>> {
        // toList emits exactly one list, even for empty input. An empty match therefore still
        // clears the adapter, and doFinally can show the empty page.
        return Observable.fromIterable(companyList)
            .map { createCompanyVModel(it) }
            .toList()
            .toObservable()
    }

    override fun initHeader(parent: ViewGroup?) {
        super.initHeader(parent)
        // Header elevation is turned off before the title and search header are bound.
        setEnableHeaderElevation(false)
        initTitle(parent)
        initSearchHeader(parent)//初始化搜索
    }

    override fun initPageStatus(parent: ViewGroup?) {
        super.initPageStatus(parent)
        // The same emptyVModel instance is updated with the keyword hint during search.
        setPageEmptyViewModel(emptyVModel)
    }

    override fun onViewAttached(view: View?) {
        // The company list is requested only once, when the view attaches. Later searches work
        // from the cached list.
        getLogisticsCompany()
    }
}
