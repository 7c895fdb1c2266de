/*
 * Drives a product spec-selection dialog. It keeps the chosen value for each attribute key,
 * resolves a full choice to a SKU, and publishes price, stock, cover image and a hint naming the
 * attributes still to choose through observable fields. Construction sets the cover, counter
 * visibility and any preselected SKU. Attaching the view builds one group row per attribute off
 * the main thread, then decides which values can still lead to an in-stock SKU. Each tap toggles a
 * value, updates the selection map and SKU, and reruns that enable pass. Confirm checks quantity
 * and completeness before passing the dialog and an AttributeParam to the model's confirm
 * callback.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.databinding.ViewDataBinding
import com.belbenor.app.R
import com.belbenor.app.databinding.DialogSelectProductAttributesBinding
import com.belbenor.app.entity.request.AttributeParam
import com.belbenor.app.entity.response.product.PropertyEntity
import com.belbenor.app.entity.response.product.PropertyValueEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.entity.response.product.SkusEntity
import com.belbenor.app.helper.KeyboardWatchHelper
import com.belbenor.app.product.attributes.AttributeModel
import com.belbenor.app.viewmodel.item.common.ItemCounterVModel
import com.belbenor.app.viewmodel.item.product.ItemProductAttributesGroupVModel
import com.belbenor.app.viewmodel.item.product.ItemProductAttributesVModel
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.BiCallback
import framework.core.util.toast.ToastUtils
import app.ui.base.DialogView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.page.list.RecyclerViewModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers

/**
 * selectProperty is the record of choices: changePropertyEnable rebuilds every item's selected
 * flag from it and derives each item's enable flag from it together with the SKU list.
 */
class SelectProductAttributesVModel(
        var model: AttributeModel
) : BaseViewModel<DialogView<DialogSelectProductAttributesBinding>>(), KeyboardWatchHelper.OnSoftKeyBoardChangeListener {

    // 商品显示售价
    var selectPrice = ObservableField<String>()

    // 商品选择状态引导文案
    var selectHint = ObservableField<String>()

    // 商品可用库存：sku 最大库存
    var stockCount = ObservableLong(0)

    // 商品显示封面
    var productCover = ObservableField<String>()

    // 是否显示数量选择
    var showCounter = ObservableBoolean(true)

    // 商品最大购买数量
    private var maxPayCount = ObservableLong()

    // 数量选择 vModel
    private var counterVModel = ItemCounterVModel()

    // 动态构建属性 Adapter
    val adapter by lazy { initRecyclerVModel().adapter }

    // 已经选择的属性
    private var selectProperty: LinkedHashMap<String, PropertyValueEntity> = LinkedHashMap()

    // 已选择 SKU
    private var selectSku: SkusEntity? = null

    // 键盘监听助手
    private var watchHelper = KeyboardWatchHelper.create(AppManager.currentActivity(), this)

    /**
     * Runs before any view exists, so only observable fields are touched here; the lazy adapter is
     * first read after the view is attached.
     */
    init {
        // 初始化商品信息
        initProductInfo()
    }

    /**
     * The list loads asynchronously, so the counter is bound before any attribute rows appear.
     */
    override fun onViewAttached(provider: View?) {
        // 初始化属性信息
        initPropertyUI()

        // 绑定数量选择器
        bindCounterVModel()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_select_product_attributes
    }

    override fun onDestroy() {
        // Releases the keyboard watcher created at construction before the base class teardown.
        watchHelper.release()
        super.onDestroy()
    }

    /**
     * 取消/关闭
     */
    fun actionDismiss(): View.OnClickListener {
        return View.OnClickListener {
            // Closes without invoking any callback, so the current selection is not reported.
            view.dialog.dismiss()
        }
    }

    /**
     * 确认选择
     */
    fun actionConfirm(): View.OnClickListener {
        return View.OnClickListener {
            // Validation shows its own toast on failure, so the click stops here.
            if (!isAttributeSelectOk()) return@OnClickListener
            // The callback receives the dialog itself and is left to decide about dismissal; a
            // null confirmCallback makes confirm do nothing.
            model.confirmCallback?.call(view.dialog, getAttributeParam())
        }
    }

    /**
     * 构建属性列表 vModel，并绑定到弹窗布局
     */
    private fun initRecyclerVModel(): RecyclerViewModel<BaseViewModel<*>, ViewDataBinding> {
        // Binding reads view.binding, so this must run after the view is attached; that holds
        // because the adapter is lazy and first used inside initPropertyUI.
        val vModel = RecyclerViewModel.linerLayout<BaseViewModel<*>, ViewDataBinding>(context, 1)
        vModel.isOverScroll(false)
        ViewModelBinder.bind(view.binding.includeFooterSwipeRecycler, this, vModel)
        return vModel
    }

    //region 数量选择事件处理
    /**
     * 数量选择器数据绑定
     */
    private fun bindCounterVModel() {
        // updateStockCount later pushes each SKU's purchase limit into this same counterVModel
        // instance.
        ViewModelBinder.bind(view.binding.includeCounter, this, counterVModel)
    }

    /**
     * 初始化商品显示信息：封面/售价
     */
    private fun initProductInfo() {
        productCover.set(model.productCover)
        showCounter.set(model.showCounter)
        // A SKU preselected by the caller becomes the starting selection; initPropertyState uses
        // its propertyIds to mark matching values.
        selectSku = model.selectSku
        // With a preselected SKU this fills hint, stock and price at once; without one only the
        // hint is set, and because selectProperty is still empty it lists every attribute key.
        updateProductInfo()
    }
    // endregion

    //region 规格属性选择事件
    /**
     * 初始化商品属性 UI 及数据
     */
    private fun initPropertyUI() {
        // Properties with no values are dropped so no empty group appears; rows are collected into
        // one list and swapped into the adapter on the main thread, and doFinally runs the enable
        // pass once the stream ends.
        model.properties
                .toObservable()
                .subscribeOn(Schedulers.io())
                .filter { it.values.isNotEmpty() } // 此数据可能为空，需要过滤
                .map { newPropertyGroupVModel(it) }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clearing first makes a repeated attach replace the rows rather than append
                    // to them.
                    adapter.clear()
                    adapter.addAll(it)
                    adapter.notifyDataSetChanged()
                }
                .doFinally { changePropertyEnable() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--initPropertyUI--"))
                .addTo(compositeDisposable)
    }

    /**
     * 规格属性 Item 事件处理逻辑
     */
    private fun newPropertyGroupVModel(model: PropertyEntity): ItemProductAttributesGroupVModel {
        // Here model is the PropertyEntity parameter, not the dialog's AttributeModel; a null key
        // throws. The trailing lambda forwards an item vModel to initPropertyState to restore its
        // preselected state.
        return ItemProductAttributesGroupVModel(key = model.key ?: throw NullPointerException(), values = model.values.toMutableList()) { initPropertyState(model.key ?: throw NullPointerException(), it) }.also {
            it.attributeCallback = object : BiCallback<String, ItemProductAttributesVModel> {
                override fun call(key: String, model: ItemProductAttributesVModel) {
                    // Passes the inverse of the item's current flag, so tapping an unselected
                    // value selects it and tapping a selected one clears it.
                    onHandlePropertyState(key, model, !model.selected.get())
                }
            }
        }
    }

    /**
     * 初始化属性选择显示状态
     */
    private fun initPropertyState(key: String, model: ItemProductAttributesVModel) {
        // Here model is the item vModel. With no selected SKU the safe-call chain stops and
        // nothing changes; with one, a null value id throws, and a value whose id is in the SKU's
        // propertyIds is recorded, shown as selected, and can change the cover.
        selectSku?.propertyIds?.contains(model.p.id ?: throw NullPointerException())?.let {
            if (it) {
                updateProductCover(model.p)
                selectProperty[key] = model.p
                model.selected.set(it)
            }
        }
    }


    /**
     * 当前属性是否处于选中状态
     */
    private fun isSelectProperty(value: PropertyValueEntity): Boolean {
        // Matching relies on how PropertyValueEntity defines equality.
        return selectProperty.containsValue(value)
    }

    /**
     * 响应属性选择事件
     */
    private fun onHandlePropertyState(key: String, model: ItemProductAttributesVModel, select: Boolean) {
        // The map and SKU are updated before the item flag is written, and changePropertyEnable
        // then rewrites every flag from selectProperty.
        if (select) {
            updateSelectPropertyUI(key, model.p)
        } else {
            updateRemoveSelectPropertyUI(key)
        }

        model.selected.set(select)

        // 处理 属性 Item 联动事件
        changePropertyEnable()
    }

    /**
     * 将属性选中记录：键，转换为规格属性 Id 列表
     */
    private fun getSelectPropertyIds(key: String, id: Int?): List<Int?> {
        // Works on a copy so the trial choice never reaches selectProperty. The candidate replaces
        // any choice under the same key, and ids follow insertion order: with {Color→1}, candidate
        // Size=5 gives [1, 5] and candidate Color=2 gives [2].
        val clone = selectProperty.clone() as LinkedHashMap<String, PropertyValueEntity>
        clone[key] = PropertyValueEntity(id = id)
        return clone.values.toList().map { it.id }
    }

    /**
     * 将属性选中记录：键，转换为规格属性 Id 列表
     */
    private fun getSelectPropertyIds(): List<Int?>? {
        // Null until every attribute has a choice; ids come out in model.properties order, not in
        // the order they were chosen.
        if (!isPropertySelectAll()) return null
        return model.properties
                .filter { selectProperty.containsKey(it.key) }
                .map { selectProperty[it.key] }
                .map { it?.id }
    }

    //region 属性选中状态更新

    /**
     * 属性没有选中状态更新
     */
    private fun updateRemoveSelectPropertyUI(key: String) {
        // Deselecting restores product-level state: no price, no SKU, sumStockCount for both stock
        // fields, and the default cover. A null sumStockCount throws.
        selectPrice.set("")
        selectSku = null
        selectProperty.remove(key)
        selectHint.set(getSelectHintText())
        maxPayCount.set(model.sumStockCount ?: throw NullPointerException())
        stockCount.set(maxPayCount.get())
        productCover.set(model.productCover)
    }

    /**
     * 属性选中状态更新
     */
    private fun updateSelectPropertyUI(key: String, value: PropertyValueEntity) {
        // Written first because updateSelectSku and the hint both read the map.
        selectProperty[key] = value

        // 更新显示封面
        updateProductCover(value)

        // 查询已选中 SKU
        updateSelectSku()

        // 更新已选中商品信息
        updateProductInfo()
    }

    /**
     * 更新已选中商品信息：选择提示/库存/售价
     */
    private fun updateProductInfo() {
        selectHint.set(getSelectHintText())
        // Without a SKU, stock and price keep their earlier values; the removal path clears the
        // price itself.
        if (selectSku != null) {
            updateStockCount(selectSku!!.sku)
            updateProductPrice(selectSku!!.sku)
        }
    }

    /**
     * 查询已选中 SKU，并更新库存信息
     */
    private fun updateSelectSku() {
        // Acts only when every attribute is chosen and a SKU matches; it then sets the SKU,
        // updates the cover and notifies selectSkusCallback, in that order.
        val ids = getSelectPropertyIds()
        ids?.let {
            val entity = querySelectedSku(ids)
            entity?.let {
                selectSku = entity

                // 选中规格属性封面更新
                updateSelectProductCover(ids)

                // 回调已选中 SKU
                model.selectSkusCallback?.call(entity)
            }
        }
    }

    /**
     * 获取属性选中提示状态文本
     */
    private fun getSelectHintText(): String {
        // Example: properties [Color, Size] with Color chosen give the prompt string followed by "
        // Size"; with both chosen the prefix is empty and no keys remain, so the result is "".
        if (model.properties.isEmpty()) return ""

        var content =
                if (selectProperty.size < model.properties.size) {
                    getString(R.string.str_select_attributes)
                } else {
                    ""
                }
        model.properties
                .filter {
                    // 只保留尚未选择的属性
                    !selectProperty.keys.contains(it.key)
                }
                .forEach {
                    content += " ${it.key}"
                }
        return content
    }

    /**
     * 根据规格属性，查询相应 SKU
     */
    private fun querySelectedSku(ids: List<Int?>): SkusEntity? {
        if (ids.size != model.properties.size) return null // 如果已选属性数量与当前属性组大小一致，则进行 SKU 查询，不一致直接返回
        return idsQuerySkuEntity(ids)
    }

    /**
     * 更新商品售价
     */
    private fun updateProductPrice(selectSku: SkuEntity?) {
        if (selectSku == null) return
        // A non-null seckillPrice wins over the regular price; if the chosen price is null the
        // displayed price is left unchanged.
        val price = if (selectSku.seckillPrice != null) {
            selectSku.seckillPrice
        } else {
            selectSku.price
        }
        price?.let {
            selectPrice.set(getStringFormatArgs(R.string.str_rengminggbi_format, price.rmb))
        }
    }

    /**
     * 更新选中规格属性封面
     */
    private fun updateSelectProductCover(ids: List<Int?>) {
        // For each attribute, the first selected value with an image sets the cover, so later
        // attributes overwrite earlier ones: with Color and Size both carrying images, the Size
        // image stays.
        if (ids.size != model.properties.size) return
        model.properties.forEach {
            val list = it.values
            for (value in list) {
                if (ids.contains(value.id) && !value.picPath.isNullOrEmpty()) {
                    updateProductCover(value)
                    break
                }
            }
        }
    }

    /**
     * 更新选中规格属性封面
     */
    private fun updateProductCover(value: PropertyValueEntity) {
        // A value without an image falls back to the product cover rather than keeping a previous
        // value's image.
        if (value.picPath.isNullOrEmpty()) {
            productCover.set(model.productCover)
        } else {
            productCover.set(value.picPath)
        }
    }

    /**
     * 更新 sku 库存数量
     */
    private fun updateStockCount(sku: SkuEntity) {
        // The purchase limit is maxPayCount only when it is positive, otherwise the stock. For
        // example, maxPayCount 3 with stock 10 caps the counter at 3, while null or 0 caps it at
        // 10; the displayed stock is 10 either way. A null stockCount throws.
        maxPayCount.set(
                if (sku.maxPayCount != null && sku.maxPayCount!! > 0) {
                    sku.maxPayCount!!
                } else {
                    sku.stockCount ?: throw NullPointerException()
                }
        )
        counterVModel.updateMaxCount(maxPayCount.get())
        stockCount.set(sku.stockCount ?: throw NullPointerException())
    }
    // endregion

    /**
     * 根据属性 Id， 查询 selectedSku
     */
    private fun idsQuerySkuEntity(ids: List<Int?>): SkusEntity? {
        // Returns the first SKU whose propertyIds all appear in ids; order is ignored, so ids [1,
        // 5] match a SKU with [5, 1].
        return model.skus.find { ids.containsAll(it.propertyIds) }
    }

    /**
     * 规格属性是否全部选中
     */
    private fun isPropertySelectAll(): Boolean {
        // Compares counts only; selectProperty holds at most one entry per attribute key.
        return model.properties.size == selectProperty.size
    }

    /**
     * 返回规格属性 sku 信息
     *
     * @param ids 规格属性 id 列表
     *
     * @return 规格属性 true: 存在 sku，且有库存， false：不存在 sku 或无库存
     */
    private fun isContainSku(ids: List<Int?>): Boolean {
        model.skus
                .forEach {
                    // A SKU qualifies when it contains every id of the trial selection and has
                    // positive stock, e.g. ids [1] pass if any in-stock SKU includes 1. A null
                    // stockCount throws.
                    val bool = it.propertyIds.containsAll(ids)
                    if ((it.sku.stockCount ?: throw NullPointerException()) > 0 && bool) return true
                }
        return false
    }

    /**
     * 转换 sku 选择结果：是否启用/是否选中
     * @param viewModel 规格属性 vModel
     */
    private fun mapSkuResult(viewModel: ItemProductAttributesVModel): SkuResult {
        // With nothing selected every value is enabled without a stock check; otherwise the value
        // is tested together with the other current choices.
        return if (selectProperty.isEmpty()) {
            SkuResult(viewModel, true)
        } else {
            val ids = getSelectPropertyIds(viewModel.key, viewModel.p.id)
            val bool = isContainSku(ids)
            SkuResult(viewModel, bool)
        }
    }

    /**
     * 转换 sku 结果类
     *
     * @param viewModel 规格属性 vModel
     * @param enable    是否启用
     */
    class SkuResult(var viewModel: ItemProductAttributesVModel, var enable: Boolean)

    /**
     * 切换规格属性启用/禁用状态
     */
    private fun changePropertyEnable() {
        /**
         * Two phases: on the io scheduler each item is reset to enabled and its selected flag is
         * recomputed from selectProperty, then the SKU-check result is applied on the main thread.
         */
        adapter.items
                .asSequence()
                .filterIsInstance<ItemProductAttributesGroupVModel>()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .compose(
                        RxTransformers.mapAndFlatten { it.vModels }
                )
                .doOnNext {
                    // 默认设置为可用
                    it.enable.set(true)

                    // 根据规格属性 Id 检查，该属性是否被选中
                    val selectPropertyModel = isSelectProperty(it.p)
                    it.selected.set(selectPropertyModel)
                }
                .map { mapSkuResult(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // 设置属性 Item 的启用状态
                    it.viewModel.enable.set(it.enable)

                    // 当前为不可用时，取消当前 Item 的选择状态
                    if (!it.enable) {
                        // A value that cannot lead to an in-stock SKU is also shown as unselected.
                        it.viewModel.selected.set(false)
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--changeSelectPropertyEnableState--"))
                .addTo(compositeDisposable)
    }
    // endregion

    /**
     * 检查商品属性是否全部选择;
     * 如果选择，返回true；否则弹出提示，
     */
    private fun isAttributeSelectOk(): Boolean {
        // Quantity is checked first, so a zero count shows the stock message even when attributes
        // are also incomplete; a product without attributes passes once the count is positive.
        return when {
            counterVModel.countNumber <= 0L -> {
                ToastUtils.show(R.string.str_un_derstock)
                false
            }

            model.properties.isEmpty() -> true

            selectProperty.size != model.properties.size -> {
                showSelectAttributeHint()
                false
            }
            else -> true
        }
    }

    /**
     * 属性未选中提示
     */
    private fun showSelectAttributeHint() {
        // Unlike the hint text, keys are appended with no separator; map serves only its side
        // effect, and the toast appears only while some key is still unchosen.
        var content = getString(R.string.str_select_attributes)
        model.properties
                .filter {
                    // 只保留尚未选择的属性
                    !selectProperty.keys.contains(it.key)
                }
                .map {
                    content += it.key
                }
                .toList()
                .let {
                    if (it.isNotEmpty()) ToastUtils.show(content)
                }
    }

    /**
     * 获取返回目标数据
     */
    private fun getAttributeParam(): AttributeParam {
        // The SKU number and SKU stay null when no SKU has been resolved; the second argument is
        // always null.
        return AttributeParam(
                counterVModel.countNumber,
                null,
                model.productNumber,
                selectSku?.sku?.number,
                sku = selectSku?.sku
        )
    }

    //region 键盘状态回调
    override fun keyBoardShow(height: Int) {
    }

    override fun keyBoardHide(height: Int) {
        // Hiding the soft keyboard calls the counter's refreshEnterTextValue; keyBoardShow does
        // nothing.
        counterVModel.refreshEnterTextValue()
    }
    //endregion
}
