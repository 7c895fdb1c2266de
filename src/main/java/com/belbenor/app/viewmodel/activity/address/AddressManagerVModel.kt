/*
 * View model for an address list screen that loads the user's addresses, shows them as item view
 * models with a default address moved to the top, and offers add, edit and delete. Loading runs
 * the fetch on an io thread, turns each entity into an ItemAddressVModel, then replaces the
 * adapter contents on the main thread. Add and edit both open AddressAddActivity for a result and
 * reload the whole list when it returns OK with data. Deleting goes through a confirm dialog,
 * removes only that row and posts the entity on the bus. When isChooseMode is true, tapping a row
 * returns that address to the caller and closes the screen. Every subscription is bound to the
 * lifecycle and added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.request.DeleteAddressParam
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.module.impl.AddressModuleImpl
import com.belbenor.app.view.activity.address.AddressAddActivity
import com.belbenor.app.view.dialog.ConfirmDialog
import com.belbenor.app.viewmodel.item.ItemAddressVModel
import com.belbenor.app.viewmodel.item.ItemUnderlineVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import com.belbenor.app.viewmodel.page.empty.PagerEmptyBtnCommonVModel

import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import app.ui.binding.HfSwipeRecyclerBinding
import ui.helper.ProgressDialogHelper
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.Collections

/**
 * 地址管理
 */
class AddressManagerVModel(var isChooseMode: Boolean) : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {

    override fun initHeader(parent: ViewGroup?) {
        setEnableHeaderElevation(false)
        ViewModelBinder.bind(
            parent,
            this,
            ItemUnderlineVModel(
                getString(R.string.str_address_manager),
                true,
                getString(R.string.str_address_add)
            ).apply {
                leftCallBack = actionBack()
                // The right header button starts the add flow with a blank AddressEntity, the same
                // path edit uses with an existing entity.
                rightCallBack = Callback {
                    jumpToAdd(
                        AddressEntity()
                    )
                }
            }
        )
    }

    override fun initPageStatus(viewGroup: ViewGroup?) {
        setPageEmptyViewModel(
            PagerEmptyBtnCommonVModel(R.string.str_address_null, R.string.str_address_null_post) {
                // The empty page's button leads to the same add flow as the header button.
                jumpToAdd(AddressEntity())
            }
        )
        setPageLoadingView(LoadingGifVModel())
    }

    /**
     * 返回
     */
    private fun actionBack(): Callback<View> {
        return Callback {
            view.activity.finish()
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        super.onRefresh()
        // The list is reloaded after the base refresh handling runs.
        getAddressList()
    }


    override fun onViewAttached(view: View?) {
        // The list is fetched again on every attach, so returning to the screen shows fresh data.
        getAddressList()
    }

    /**
     * 获取收货地址列表
     */
    private fun getAddressList() {
        AddressModuleImpl.getInstance()
            .fetchAddressList()
            .subscribeOn(Schedulers.io())
            .map {
                // Reorders the fetched list in place before it is split into single entities.
                it.result.swapDefaultIndex()
            }
            .compose(RxFilters.filterNotNull())
            .flatMapIterable {
                it
            }
            .compose(RxFilters.filterNotNull())
            .map {
                getAddressVModel(it)
            }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Clear and then addAll replace every row at once, so a reload never leaves stale
                // or duplicated rows.
                adapter.clear()
                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doFinally {
                // The empty page is toggled when the fetch ends; on an error the list keeps its
                // previous rows.
                toggleEmptyView()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getAddressList--"))
            .addTo(compositeDisposable)
    }

    /**
     * Swaps each default entry with index 0, so the displaced first entry lands in the default's
     * old slot rather than shifting down. For example, [A, B*, C] becomes [B*, A, C]. With two
     * defaults, [A*, B, C*] becomes [C*, B, A*], so the last default wins. An empty list is
     * returned unchanged.
     */
    private fun MutableList<AddressEntity>.swapDefaultIndex(): List<AddressEntity> {
        for ((index, value) in this.withIndex()) {
            if (value.isDefault) {
                Collections.swap(this, 0, index)
            }
        }
        return this
    }

    /**
     * 转换成item VM
     */
    private fun getAddressVModel(addressEntity: AddressEntity): BaseViewModel<*> {
        return ItemAddressVModel(addressEntity).apply {
            itemCallback = Callback {
                // Outside choose mode, tapping a row does nothing; only the edit and delete
                // callbacks act.
                if (!this@AddressManagerVModel.isChooseMode) return@Callback
                this@AddressManagerVModel.setChooseResult(it.addressEntity)
            }
            deleteCallback = Callback {
                // Deletion always passes through the confirmation dialog first.
                deleteDialog(it)
            }
            editCallback = Callback {
                // Editing reuses the add screen, handing it the existing entity instead of a blank
                // one.
                jumpToAdd(it.addressEntity)
            }
        }
    }


    /**
     * 删除Dialog
     */
    private fun deleteDialog(addressVModel: ItemAddressVModel) {
        // Fills province, city, area and detail address, in that order, into the placeholders of
        // the delete prompt.
        val addressStr = String.format(
            getString(R.string.str_address_delete_toast),
            addressVModel.addressEntity.provinceName,
            addressVModel.addressEntity.cityName,
            addressVModel.addressEntity.areaName,
            addressVModel.addressEntity.addr
        )
        // Null is passed for the cancel-side action.
        ConfirmDialog(context, addressStr, getString(R.string.dialog_cancel), getString(R.string.dialog_sure), null,
            Callback<View> {
                // Only the right button, the confirm button, deletes the address.
                deleteAddress(addressVModel)
            }
        ).show()
    }

    // 删除收货地址
    private fun deleteAddress(addressVModel: ItemAddressVModel) {
        // The server request identifies the address only by its id.
        AddressModuleImpl.getInstance()
            .deleteAddress2(DeleteAddressParam(addressVModel.addressEntity.id))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                //开启加载框
                ProgressDialogHelper.showLoading(context, R.string.loading)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Only this row is removed locally, and no reload follows while other rows remain.
                adapter.remove(addressVModel, true)
                // Other subscribers listening on the "address" tag receive the deleted entity.
                RxBus.getDefault().send(addressVModel.addressEntity, "address")
                ToastUtils.show(getString(R.string.str_address_delete_success))
                // Removing the last row triggers a fetch, whose doFinally then shows the empty
                // page.
                if (adapter.size() == 0) {
                    getAddressList()
                }
            }
            .doOnComplete {
                //取消加载框
                ProgressDialogHelper.dismissDialog()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--deleteAddress--"))
            .addTo(compositeDisposable)
    }

    /**
     * 添加/编辑收货地址
     */
    private fun jumpToAdd(
        addressEntity: AddressEntity
    ) {
        val intent = Intent(view.activity, AddressAddActivity::class.java)
        // The entity travels under the "data" key; a blank entity means add, a filled one means
        // edit.
        intent.putExtra("data", addressEntity)
        // Only a RESULT_OK result that carries data leads to a reload; a cancelled or empty result
        // is filtered out.
        ActivityLauncher.startForResult(view.activity, intent, 4396)
            .filter { it.isResultOk && (it.data != null) }
            .doOnNext {
                //获取收货地址列表
                getAddressList()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToAdd--"))
            .addTo(compositeDisposable)

    }

    /**
     * 设置选择地址后的结果
     */
    private fun setChooseResult(result: AddressEntity) {
        // The chosen address is written into the activity's own launching intent under "data", and
        // that same intent is returned as the result.
        view.activity.intent.putExtra("data", result)
        view.activity.setResult(Activity.RESULT_OK, view.activity.intent)
        view.activity.finish()
    }
}
