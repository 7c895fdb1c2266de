/*
 * Holds the recipient's name, phone, region and address for the order form. A click on the region
 * selector parses the province data, then opens a region dialog on the main thread. The chosen
 * region is written back into region as a single formatted string.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderSubmitRecipientsInfoBinding
import com.belbenor.app.entity.response.address.RegionEntity
import com.belbenor.app.helper.RegionHelper
import com.belbenor.app.view.dialog.RegionChooseDialog
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.lifecycle.LifecycleTransformers
import core.databinding.BaseViewModel
import io.galvafen.log.Logger
import io.galvafen.rx.RxActions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ItemOrderSubmitRecipientsInfoVModel : BaseViewModel<BindingView<ItemOrderSubmitRecipientsInfoBinding>>() {

    var name = ObservableField<String>()
    var phone = ObservableField<String>()
    var region = ObservableField<String>()
    var address = ObservableField<String>()

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_submit_recipients_infot
    }

    override fun onViewAttached(view: View?) {
    }

    fun showRegionChooseDialog(list: ArrayList<RegionEntity>) {
        val e = object : Callback<RegionEntity> {
            override fun call(e: RegionEntity) {
                // Only the first entry of children is read at each of the two levels below the
                // chosen region, so the text joins the chosen name, its first child's name and
                // that child's first child's name; first() throws if either list is empty.
                val child = e.children.first()
                region.set(
                    getStringFormatArgs(
                        R.string.str_address_add_region_txt, e.fullname,
                        child.fullname, child.children.first().fullname
                    )
                )
            }
        }
        RegionChooseDialog(context, list, e).show()
    }

    fun actionSelectRegion(): View.OnClickListener {
        return View.OnClickListener {

            // subscribeOn runs the parsing in map on the io scheduler, and observeOn returns to
            // the main thread before the dialog is built. Each click starts a new subscription
            // held in compositeDisposable. A parse failure is only logged, and no dialog opens.
            Observable.just(RegionHelper.getProvinceJson())
                .subscribeOn(Schedulers.io())
                .map {
                    Logger.e(it)
                    RegionHelper.parseRegions(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showRegionChooseDialog(it)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--initCityListData--"))
                .addTo(compositeDisposable)
        }
    }

}
