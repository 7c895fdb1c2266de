/*
 * Backs a screen that fills in a receiver address and either creates it or edits an existing one.
 * When the view attaches, it builds the header, starts loading the region list into `regions` and
 * fills the form from `addressEntity`. The region picker dialog writes the chosen province, city
 * and area into `region`. Submitting checks the fields, builds an `AddressParam` from the form and
 * `region`, and sends an edit or a create request. On success, it returns the saved result to the
 * calling activity with RESULT_OK and finishes.
 */
package com.belbenor.app.viewmodel.activity.address

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.AddressAddBinding
import com.belbenor.app.entity.request.AddressParam
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.entity.response.address.Children
import com.belbenor.app.entity.response.address.ChildrenX
import com.belbenor.app.entity.response.address.RegionEntity
import com.belbenor.app.helper.RegionHelper
import com.belbenor.app.module.impl.AddressModuleImpl
import com.belbenor.app.view.dialog.RegionChooseDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import core.databinding.lifecycle.LifecycleTransformers
import core.databinding.ViewModelBinder
import ui.helper.ProgressDialogHelper
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class AddressAddVModel(var addressEntity: AddressEntity) : BaseActivityVModel<AddressAddBinding>() {
    /**
     * Chosen province. `getAddressParam` and `setArea` read only its first city and that city's
     * first area, so the chosen city and area must come first in the lists. Null until
     * `setAddressData` fills it for an existing address or the dialog callback sets it.
     */
    private val region = ObservableField<RegionEntity>()
    /**
     * Region list shown by the picker. Null until `getAllCityData` emits or completes.
     */
    private val regions = ObservableField<List<RegionEntity>>()

    /**
     * Checks the fields in a fixed order and stops at the first gap. For example, with the name
     * filled and the phone empty, it shows str_address_write_phone and never reaches the region or
     * address checks. Returns true only when all four pass.
     */
    private fun dataCheck(): Boolean {

        var index = 0
        when {
            getView().binding.nameEdit.text.toString().isEmpty() -> index = R.string.str_address_write_name
            getView().binding.phoneEdit.text.toString().isEmpty() -> index = R.string.str_address_write_phone
            region.get() == null -> index = R.string.str_address_write_region
            getView().binding.addressEdit.text.toString().isEmpty() -> index = R.string.str_address_write_address
            else -> return true
        }
        ToastUtils.show(getString(index))
        return false
    }

    /**
     * Sends an update for an existing address. The loading dialog appears on subscribe, and the
     * dialog is dismissed in doOnComplete. The emitted item's result is handed back to the caller
     * before the activity finishes.
     */
    private fun editAddress(param: AddressParam) {
        AddressModuleImpl.getInstance().editAddress(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // This is placed after subscribeOn, so it runs on the thread that calls
                    // subscribe, not on the io scheduler.
                    ProgressDialogHelper.showLoading(context, R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    ToastUtils.show(R.string.str_address_save_success)
                    // The caller reads the saved address from the "data" extra.
                    getView().activity.setResult(Activity.RESULT_OK, Intent().putExtra("data", it.result))
                    getView().activity.finish()
                }
                .doOnComplete {
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--editAddress--"))
                .addTo(compositeDisposable)
    }

    /**
     * Builds the request from the trimmed form text and `region`. It must run only after
     * `dataCheck` passes, because `region.get()!!` throws on null. The id starts as null, and
     * `requestAddress` sets it for edits.
     */
    private fun getAddressParam(): AddressParam {
        val param = AddressParam()
        param.receiverName = getView().binding.nameEdit.text.toString().trim()
        param.receiverMobile = getView().binding.phoneEdit.text.toString().trim()
        // City is the province's first child, and the area is that city's first child.
        param.cityId = region.get()!!.children.first().id
        param.areaId = region.get()!!.children.first().children.first().id
        param.default = getView().binding.defaultCheckBox.isChecked
        param.provinceId = region.get()!!.id
        param.id = null
        param.addr = getView().binding.addressEdit.text.toString().trim()
        return param
    }

    /**
     * Loads every region from the server. A null result, or a stream that completes without
     * emitting while `regions` is still null, falls back to the region data bundled with the app.
     */
    private fun getAllCityData() {
        AddressModuleImpl.getInstance().fetchAllRegions()
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it != null) {
                        regions.set(it) }else{
                        // fall back to the region data bundled with the app
                        regions.set(RegionHelper.parseRegions(RegionHelper.getProvinceJson()))
                    }

                }
                .doOnComplete {
                    if (regions.get()==null){
                        regions.set(RegionHelper.parseRegions(RegionHelper.getProvinceJson()))
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getAllCityData--"))
                .addTo(compositeDisposable)
    }

    /**
     * The left item is a back icon. The right item carries the title, which switches to the edit
     * wording when `addressEntity.addr` is non-empty.
     */
    private fun initHeader() {
        val headerConfig = HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            setLeftItem(HeaderItem.HeaderItemBuilder(getView().activity).apply {
                setIcon(R.drawable.ic_back_small)
                setPaddingRes(R.dimen.dp_16)
            })
            setRightItem(HeaderItem().apply {
                // The title is chosen by whether `addr` is empty, while `requestAddress` chooses
                // edit or create by `id`.
                setTitle(getString(if (addressEntity.addr.isNotEmpty()) R.string.str_address_add_edit else R.string.str_address_add_title))
                textSize(R.dimen.font_16)
                setTextStyle(Typeface.BOLD)
                setTextColor(R.color.black)
            })
        }.build()
        // Attaches the built header to the included header layout, with this view model as the
        // owner.
        ViewModelBinder.bind(getView().binding.includedBinding, this, headerConfig)
    }

    /**
     * Same flow as `editAddress`, but it calls createAddress and shows the add-success toast.
     */
    private fun postNewAddress(param: AddressParam) {
        AddressModuleImpl.getInstance().createAddress(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    ProgressDialogHelper.showLoading(context, R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    ToastUtils.show(R.string.str_address_add_success)
                    getView().activity.setResult(Activity.RESULT_OK, Intent().putExtra("data", it.result))
                    getView().activity.finish()
                }
                .doOnComplete {
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--postNewAddress--"))
                .addTo(compositeDisposable)
    }

    /**
     * A non-zero id means an existing address. For example, id 12 sends an edit carrying id 12,
     * and id 0 sends a create with a null id.
     */
    private fun requestAddress() {
        if (addressEntity.id != 0) {
            val param = getAddressParam()
            param.id = addressEntity.id
            editAddress(param)
        } else {
            postNewAddress(getAddressParam())
        }
    }

    /**
     * A non-empty `addr` is treated as an existing address, so the form fields and the region
     * label come from the entity.
     */
    private fun setAddressData() {
        if (addressEntity.addr.isNotEmpty()) {
            val addressString = String.format(
                    getString(R.string.str_address_add_region_txt),
                    addressEntity.provinceName,
                    addressEntity.cityName,
                    addressEntity.areaName
            )
            getView().binding.nameEdit.setText(addressEntity.receiverName)
            getView().binding.phoneEdit.setText(addressEntity.receiverMobile)
            getView().binding.addressEdit.setText(addressEntity.addr)
            getView().binding.tvAddressAddRegion.text = addressString
            getView().binding.defaultCheckBox.setChecked(addressEntity.isDefault)

            // Rebuilds `region` as one province holding one city holding one area, using the
            // entity's names and ids. Saving then works without reopening the picker, and
            // `getAddressParam` reads those same ids back.
            region.set(
                    RegionEntity(
                            listOf(
                                    Children(
                                            listOf(ChildrenX(addressEntity.areaName, addressEntity.areaId)),
                                            addressEntity.cityName, addressEntity.cityId)
                            ),
                            addressEntity.provinceName, addressEntity.provinceId
                    )
            )

        } else {
            // For a new address, only the placeholder hint is shown.
            setArea()
        }
    }

    /**
     * With no entity, it sets the hint from the prompt plus two placeholder strings. Otherwise it
     * sets the text to the province name, the first city's name and that city's first area's name.
     * Both branches fill the same three-argument format string.
     */
    private fun setArea(entity: RegionEntity? = null) {
        if (entity == null) {
            val addressString = String.format(
                    getString(R.string.str_address_add_region_txt),
                    getString(R.string.str_address_add_region_hint),
                    getString(R.string.str_dialog_null),
                    getString(R.string.str_dialog_null)
            )
            getView().binding.tvAddressAddRegion.hint = addressString
        } else {
            val region = entity.children.first()
            val addressString = String.format(
                    getString(R.string.str_address_add_region_txt),
                    entity.fullname, region.fullname, region.children.first().fullname
            )
            getView().binding.tvAddressAddRegion.text = addressString
        }
    }

    /**
     * The picker's selection replaces `region` and then refreshes the label, so a later submit
     * uses the newly chosen ids.
     */
    private fun showChooseCityDialog(list: List<RegionEntity>) {
        val callback = object : Callback<RegionEntity>{
            override fun call(data: RegionEntity) {
                region.set(data)
                setArea(data)
            }

        }
        RegionChooseDialog(context, list, callback).show()
    }

    private fun submitAddressInfo() {
        // Nothing is sent while any field or the region is missing; `dataCheck` has already shown
        // the toast.
        if (!dataCheck()) return
        requestAddress()
    }

    override fun getItemLayoutId(): Int = R.layout.activity_address_add

    /**
     * The region fetch is asynchronous, so `setAddressData` fills the form right away without
     * waiting for it.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
        getAllCityData()
        setAddressData()
    }

    /**
     * Wired to the save button; each tap validates the form and then sends a request.
     */
    fun actionAddOrEdit(): View.OnClickListener = View.OnClickListener { submitAddressInfo() }

    fun actionGetJson(): View.OnClickListener = View.OnClickListener {
        // Uses the regions filled by getAllCityData; a tap before the request emits or completes,
        // or after it fails, uses the region data bundled with the app.
        showChooseCityDialog(regions.get() ?: RegionHelper.parseRegions(RegionHelper.getProvinceJson()))
    }
}
