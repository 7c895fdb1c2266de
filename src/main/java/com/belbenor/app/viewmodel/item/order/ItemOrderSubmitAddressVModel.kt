/*
 * Wraps an address card for the order submission page inside a container item. The child
 * ItemAddressCardVModel is created and bound into the included container on the first view attach,
 * and the add and select callbacks are copied to it at that moment. updateAddress keeps the stored
 * address and the child card in step. From construction on, it listens for deleted-address events
 * and clears itself when the deleted address is the one it shows.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemContainerBinding
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.viewmodel.item.address.ItemAddressCardVModel
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BindingView
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.galvafen.rx.RxFilters

class ItemOrderSubmitAddressVModel(address: AddressEntity?, var deleteAddressFunc: (AddressEntity?) -> Unit = {}) : BaseViewModel<BindingView<ItemContainerBinding>>() {
    var address: AddressEntity? = address
    var addressVModel: ItemAddressCardVModel? = null
    var addCallback: Callback<ItemAddressCardVModel>? = null
    var selectCallback: Callback<ItemAddressCardVModel>? = null

    init {
        observableDeleteAddressEvent()
    }

    override fun getItemLayoutId(): Int = R.layout.item_order_submit_address

    override fun onViewAttached(view: View?) {
        bindAddressCardVModel()
    }

    /**
     * 绑定地址信息ViewModel
     */
    private fun bindAddressCardVModel() {
        // The child is created only once. Callbacks assigned after this point do not reach it,
        // because they are copied here rather than read later.
        if (addressVModel == null) {
            addressVModel = ItemAddressCardVModel(address)
            addressVModel!!.addCallback = addCallback
            addressVModel!!.selectCallback = selectCallback
            view.binding.apply {
                ViewModelBinder.bind(includedContainer, this@ItemOrderSubmitAddressVModel, addressVModel)
            }
        }
    }

    /**
     * 更新ViewModel
     */
    fun updateAddress(addressEntity: AddressEntity?) {
        // Before the first attach only the stored address changes, and the child is later built
        // from it.
        this.address = addressEntity
        addressVModel?.let {
            it.updateAddress(addressEntity)
        }
    }

    /**
     * 监听《删除》地址事件
     */
    private fun observableDeleteAddressEvent() {
        // Listens for AddressEntity events tagged "address". Events pass only when they are
        // non-null, this item is attached, and the event id matches the current address id. The
        // subscription is tied to the lifecycle and collected in compositeDisposable.
        RxBus.getDefault()
                .receiveEvent(AddressEntity::class.java, "address")
                .compose(RxFilters.filterNotNull<AddressEntity>())
                .filter { isAttach() }
                .filter { address != null && address?.id == it.id }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    updateAddress(null)
                    // Always passes null, whatever address the event carried.
                    deleteAddressFunc.invoke(null)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observableDeleteAddressEvent--"))
                .addTo(compositeDisposable)
    }

}
