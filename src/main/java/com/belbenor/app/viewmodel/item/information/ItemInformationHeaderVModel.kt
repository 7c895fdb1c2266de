/*
 * Fills an information page header from a reactive information property with the creation time,
 * the author's avatar and a display name. The subscription is made in the constructor and runs on
 * the main thread. It skips null information or a null author and is bound to this item's
 * lifecycle and disposables. The click listeners use the stored author and the callback passed in.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemInformationHeaderBinding
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.helper.TimeHelper
import com.belbenor.app.view.activity.information.OtherInformationActivity
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity
import io.galvafen.rx.RxFilters

class ItemInformationHeaderVModel(private val infomation:RxProperty<InformationEntity>, var call: Action2) : BaseViewModel<BindingView<ItemInformationHeaderBinding>>() {

    var user:UserEntity? = null
    var time = ObservableField<String>()
    var avatar = ObservableField<String>()
    var nickname = ObservableField<String>()



    /**
     * Subscribing in init means the fields may be set before the view attaches, so onViewAttached
     * has nothing to do.
     */
    init {
        observableInformation()
    }


    override fun getItemLayoutId(): Int = R.layout.item_information_header

    override fun onViewAttached(view: View?) {

    }

    private fun observableInformation() {
        // Each doOnNext writes one observable field as values pass, so the subscriber ignores
        // values and only routes errors to a consumer tagged --observableInformation--.
        infomation.observeOn(AndroidSchedulers.mainThread())
                .compose(RxFilters.filterNotNull())
                .doOnNext{
                    time.set(TimeHelper.formatDateOf(it.createdAt))
                }
                .map{
                    it.author
                }
                .compose(RxFilters.filterNotNull())
                .doOnNext{
                    // Kept for actionEnterUser; it stays null until an information with a non-null
                    // author arrives.
                    user= it
                    avatar.set(it.avatar)
                }
                .map{
                    // users without a nickname are shown by their phone number
                    if (it.nickname.isNullOrEmpty()){
                        it.phone
                    }else{
                        it.nickname
                    }
                }
                .doOnNext{
                    nickname.set(it)
                }
                .compose(LifecycleTransformers.bindLifecycle<String>(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observableInformation--"))
                .addTo(compositeDisposable)
    }


    fun actionBack() = View.OnClickListener {
                call.call()
    }

    /**
     * Does nothing until an author has been received; after that it opens OtherInformationActivity
     * with the author under the "data" extra.
     */
    fun actionEnterUser() = View.OnClickListener { user?.let { context.startActivity<OtherInformationActivity>("data" to it) } }


}
