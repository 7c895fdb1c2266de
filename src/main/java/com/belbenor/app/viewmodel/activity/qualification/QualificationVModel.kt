/*
 * Shows the user's certification state in a pull-to-refresh list under a custom header bar. Each
 * attach or refresh fetches the certification entity off the main thread, then rebuilds the whole
 * list on the main thread based on its status. A button item calls back into goNextPager, which
 * opens either the detail form or the check screen. Returning from the form with a result triggers
 * a new fetch. All subscriptions are bound to this view model's lifecycle and collected in
 * compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity.qualification

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.CertificationEntity
import com.belbenor.app.module.impl.CertificationModuleImpl
import com.belbenor.app.view.activity.QualificationDataActivity
import com.belbenor.app.view.activity.cooperation.VipIsCheckActivity
import com.belbenor.app.viewmodel.item.qualification.ItemQualificationIdentifyVModel
import com.belbenor.app.viewmodel.item.qualification.ItemQualificationModifyVModel
import com.belbenor.app.viewmodel.item.qualification.ItemQualificationVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel

import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Callback
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem
import app.page.list.HeaderItem.HeaderItemBuilder
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.ActivityResult
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

class QualificationVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {
    /**
     * 按钮
     */
    private fun getBtnViewModel(certificationEntity: CertificationEntity, text: String): BaseViewModel<*> {
        // The button passes itself back to the callback, so goNextPager picks the destination from
        // the button's tip, which is the text given here.
        return ItemQualificationModifyVModel(certificationEntity, text, object : Callback<ItemQualificationModifyVModel> {
            override fun call(t: ItemQualificationModifyVModel) {
                goNextPager(t.tip, t.certificationEntity)
            }
        })
    }


    /**
     * Pull-to-refresh runs the base behaviour, then fetches again; each response replaces the list
     * rather than adding to it.
     */
    override fun onRefresh() {
        super.onRefresh()
        getCertificationInfo()
    }

    override fun onViewAttached(view: View?) {
        getCertificationInfo()
    }

    /**
     * 请求
     */
    private fun getCertificationInfo() {
        // The request runs on the io scheduler and keeps only the result field; the list is
        // rebuilt on the main thread, and errors go to the named error consumer.
        CertificationModuleImpl.getInstance()
            .getCertificationInfo()
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { certificationEntity ->
                when (certificationEntity.status != 2) {
                    // Any status except 2 takes the apply branch. For example, status 1 shows the
                    // info item plus a modify button, status 0 the info item alone, and status 2
                    // the identify item plus a go button.
                    true -> setApplyData(certificationEntity)
                    else -> setIdentifyData(certificationEntity)
                }

            }
            .doFinally {
                // Runs when the stream ends, on completion or error.
                toggleEmptyView()
            }
            .compose(LifecycleTransformers.bindLifecycle<CertificationEntity>(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getCertificationInfo--")).addTo(compositeDisposable)
    }


    private fun setApplyData(certificationEntity: CertificationEntity) {
        // Clearing first stops repeated fetches from stacking items; the adapter is notified once,
        // after all items are added.
        adapter.clear()
        adapter.add(ItemQualificationVModel(certificationEntity))
        when (certificationEntity.status != 0) {
            true -> adapter.add(getBtnViewModel(certificationEntity, getString(R.string.str_item_qualification_modify)))
            false -> {}
        }
        adapter.notifyDataChanged()
    }

    private fun setIdentifyData(certificationEntity: CertificationEntity) {
        adapter.clear()
        adapter.add(ItemQualificationIdentifyVModel(certificationEntity))
        adapter.add(getBtnViewModel(certificationEntity, getString(R.string.str_item_qualification_go)))
        adapter.notifyDataChanged()
    }


    override fun initPageStatus(group: ViewGroup?) {
        super.initPageStatus(group)
        // The base page status is set up first, then its loading view is replaced with the GIF
        // loader.
        setPageLoadingView(LoadingGifVModel())
    }

    /**
     * initHeader
     */
    override fun initHeader(group: ViewGroup?) {
        super.initHeader(group)
        // Binds the header built by the private no-argument initHeader into the header group.
        ViewModelBinder.bind(group, this, initHeader())
    }

    private fun goNextPager(tip: String?, certificationEntity: CertificationEntity) {
        when {
            // Matching is by text, so the tip must equal one of these two resource strings; any
            // other tip does nothing. The check screen receives the identity label as its data
            // extra.
            tip == getString(R.string.str_item_qualification_modify) -> jumpToDisclose(certificationEntity)
            tip == getString(R.string.str_item_qualification_go) -> view.getActivity().startActivity<VipIsCheckActivity>("data" to getIdentify(certificationEntity))
        }
    }

    private fun getIdentify(it: CertificationEntity): String {
        // Maps the entity type to a localized label, and any other type gives an empty string.
        return when (it.type) {
            "client" -> getString(R.string.str_qualification_identity_client)
            "daigou" -> getString(R.string.str_qualification_identity_purchasing)
            "leader" -> getString(R.string.str_qualification_identity_leader)
            "guide" -> getString(R.string.str_qualification_identity_guide)
            else -> ""
        }
    }

    private fun initHeader(): BaseViewModel<*> {
        return HeaderConfigBuilder()
            .apply {
                setBackgroundColor(R.color.white)
                setLeftItem(
                    HeaderItemBuilder(view.getActivity()).apply {
                        setIcon(R.drawable.ic_back)
                        setPaddingRes(R.dimen.dp_16)
                    }
                )
                setTitleItem(
                    HeaderItem().apply {
                        setTitle(getString(R.string.str_qualification_title))
                        textSize(R.dimen.font_16)
                        setTextStyle(1)
                        setTextColor(R.color.black)
                    }
                )
                setElevationEnabled(false)
            }
            .build()
    }

    /**
     * 跳转到信息完善页面
     */
    private fun jumpToDisclose(item: CertificationEntity? = null) {

        val intent = Intent(view.getActivity(), QualificationDataActivity::class.java)
        // The parameter defaults to null, but the only call here passes the current entity.
        intent.putExtra("data", item)
        // Only a result with resultCode 1 and non-null data triggers a new fetch; any other return
        // leaves the list unchanged.
        ActivityLauncher.startForResult(view.getActivity(), intent, 4396)
            .filter { it.resultCode == 1 && it.data != null }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                getCertificationInfo()
            }
            .compose(LifecycleTransformers.bindLifecycle<ActivityResult>(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToDisclose--"))
            .addTo(compositeDisposable)
    }
}
