/*
 * Drives a popup filter panel: it fills a wrapping label list with a price entry item, an optional
 * express-type section and an optional brand section, and wires a footer with confirm and reset
 * buttons. Callers set the lists, preselected values, flag and callbacks before the view attaches,
 * because onViewAttached reads them once to build the items. Confirm collects the selected labels
 * plus both price strings and passes them to confirmCallback. Reset clears every label and both
 * prices, then calls resetCallback. Both buttons hide the keyboard and dismiss the popup.
 */
package com.belbenor.app.viewmodel.window

import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belbenor.app.R
import com.belbenor.app.databinding.WindowFiltrateBinding
import com.belbenor.app.entity.response.BrandEntity
import com.belbenor.app.entity.response.product.ExpressEntity
import com.belbenor.app.viewmodel.item.ItemLabelSelectVModel
import com.belbenor.app.viewmodel.item.common.ItemFiltrateFooterMenuVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel
import app.ui.base.ListAdapter
import app.ui.popup.BasePopupWindow
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Action4
import framework.core.common.interfaces.callback.Callback
import framework.core.common.util.ActivityLifecycleHelper
import framework.core.util.toast.ToastUtils
import app.page.list.RecyclerViewModel
import app.page.list.TextViewModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

class WindowFiltrateVModel : BaseViewModel<ListAdapter<WindowFiltrateBinding>>() {

    /**
     * priceVModel receives this ObservableField instance and maxPrice's at construction, so later
     * edits reach it only through set() on these same objects.
     */
    var minPrice = ObservableField("")

    var maxPrice = ObservableField("")

    /**
     * Each entry becomes one selectable label; an entry starts selected when its type is in
     * expressTypes.
     */
    var expressList: List<ExpressEntity> = ArrayList()

    var expressTypes: List<Int> = ArrayList()

    /**
     * Each entry becomes one selectable label; an entry starts selected when its id is in
     * brandSelectIds.
     */
    var brandList: List<BrandEntity> = ArrayList()

    var brandSelectIds: List<Int?> = ArrayList()

    /**
     * When false, the brand section is left out even if brandList has entries.
     */
    var showFiltrateBrand = true

    /**
     * Built on first use, which binds into view.binding.includeList, so it is first reached from
     * onViewAttached after the view exists.
     */
    private val filtrateListVModel by lazy { bindFiltrateListVModel() }

    private val filtrateAdapter by lazy { filtrateListVModel.adapter }

    private val priceVModel = ItemProductFiltratePriceVModel(minPrice, maxPrice)

    /**
     * Arguments arrive in this order: min price, max price, selected brand ids, selected express
     * types.
     */
    var confirmCallback: Action4<String?, String?, List<Int?>, List<Int>>? = null
    var resetCallback: Action2? = null

    override fun getItemLayoutId(): Int = R.layout.window_filtrate

    private fun bindFiltrateListVModel() =
            RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>(context).apply {
                // Row direction with wrapping lets labels of different widths flow onto new lines.
                val manager = FlexboxLayoutManager(this@WindowFiltrateVModel.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                    flexWrap = FlexWrap.WRAP
                }
                layoutManager(manager)
            }.let {
                @Suppress("UNCHECKED_CAST")
                ViewModelBinder.bind(view.binding.includeList, this, it) as RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>
            }

    /**
     * Labels are told apart by data type. For example, brands with id 3 selected and id 5
     * unselected give [3].
     */
    private fun getSelectBrandIds() = filtrateAdapter.asSequence()
            .filterIsInstance<ItemLabelSelectVModel<*>>()
            .filter { it.data is BrandEntity }
            .filter { it.selected.get() }
            .map { it.data.id }
            .toList()

    /**
     * The cast is safe only because the filter before it keeps ExpressEntity labels alone.
     */
    private fun getSelectExpressType() = filtrateAdapter!!.asSequence()
            .filterIsInstance<ItemLabelSelectVModel<*>>()
            .filter { it.data is ExpressEntity }
            .map { it as ItemLabelSelectVModel<ExpressEntity> }
            .filter { it.selected.get() }
            .map { it.data.type }
            .toList()

    /**
     * 初始化过滤列表
     */
    private fun initFiltrateListVModel() {
        // Items go in this order: price entry, express title and labels, brand title and labels.
        // One notifyDataSetChanged covers all of them.
        filtrateAdapter.apply {
            add(priceVModel)
            if (expressList.isNotEmpty()) {
                add(newTitleVModel(R.string.str_express_type))
                addAll(newExpressVModel())
            }
            if (showFiltrateBrand) {
                if (brandList.isNotEmpty()) {
                    add(newTitleVModel(R.string.str_brand))
                    addAll(newBrandVModels())
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 初始化表尾视图
     */
    private fun initFooter() {
        // The footer menu is bound into includeTopBar, and each of its actions closes this popup.
        view.popupWindow.let { popupWindow ->
            ViewModelBinder.bind(view.binding.includeTopBar, this, ItemFiltrateFooterMenuVModel().apply {
                confirmAction = onFiltrateAction(popupWindow)
                resetAction = onResetAction(popupWindow)
            })
        }
    }

    private fun newBrandVModels(): List<BaseViewModel<*>> {
        if (brandList.isEmpty()) return mutableListOf()
        val models = mutableListOf<BaseViewModel<*>>()
        // With brandSelectIds [2] and brands with ids 1 and 2, only the second label starts
        // selected.
        brandList.map { label -> ItemLabelSelectVModel(label).apply { selected.set(brandSelectIds.contains(label.id)) } }
                .toList()
                .let {
                    // A 6dp divider goes before and after the label group, so the group is kept
                    // apart from the title and the next section.
                    models.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_6)))
                    models.addAll(it)
                    models.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_6)))
                }
        return models
    }

    private fun newExpressVModel(): List<BaseViewModel<*>> {
        if (expressList.isEmpty()) return mutableListOf()
        val models = mutableListOf<BaseViewModel<*>>()
        expressList.map { label -> ItemLabelSelectVModel(label).apply { selected.set(expressTypes.contains(label.type)) } }
                .toList()
                .let {
                    models.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_6)))
                    models.addAll(it)
                    models.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_6)))
                }
        return models
    }

    private fun newTitleVModel(@StringRes titleRes: Int) =
            TextViewModel.Builder()
                    .setText(getString(titleRes))
                    .setTextSize(R.dimen.font_14)
                    .backgroundColor(Color.WHITE)
                    .setTextColorRes(R.color.color_252525)
                    .marginTop(R.dimen.dp_18)
                    .setMarginStart(R.dimen.dp_12)
                    .setMarginEnd(R.dimen.dp_12)
                    .build()

    /**
     * If both price strings are null or empty and no label is selected, a toast is shown, no
     * callback runs and the popup stays open. A min price of "10" alone is enough to pass.
     */
    private fun onFiltrateAction(popupWindow: BasePopupWindow) = Callback<View> {
        val brandIds = getSelectBrandIds()
        val expressTypes = getSelectExpressType()
        // at least one filter condition is required
        if (minPrice.get().isNullOrEmpty() && maxPrice.get().isNullOrEmpty() && brandIds.isEmpty() && expressTypes.isEmpty()) {
            ToastUtils.show(R.string.str_please_enter_filtrate_condition)
            return@Callback
        }
        // Price strings are passed as entered, so one of them may still be empty or null.
        confirmCallback?.call(minPrice.get(), maxPrice.get(), brandIds, expressTypes)
        hideKeyboard()
        popupWindow.dismiss()
    }

    private fun onResetAction(popupWindow: BasePopupWindow) = Callback<View> {
        resetLabelState()
        resetPrice()
        resetCallback?.call()
        hideKeyboard()
        popupWindow.dismiss()
    }

    /**
     * This clears brand and express labels alike; the price item is not a label, so resetPrice
     * handles it.
     */
    private fun resetLabelState() {
        filtrateAdapter
                ?.filterIsInstance<ItemLabelSelectVModel<*>>()
                ?.let { labelVModels -> labelVModels.forEach { vModel -> vModel.selected.set(false) } }
    }

    private fun resetPrice() {
        minPrice.set("")
        maxPrice.set("")
    }

    /**
     * The max input is chosen when it is focusable; otherwise the min input is used.
     */
    fun hideKeyboard() = priceVModel.view.binding.let { binding ->
        ActivityLifecycleHelper.hideSoftInput(if (binding.maxPriceInput.isFocusable) binding.maxPriceInput else binding.minPriceInput)
    }

    /**
     * Only closes the popup, without running either callback.
     */
    fun actionDismiss() = View.OnClickListener { view.popupWindow.dismiss() }

    /**
     * The footer is bound first, then the list is built from the current lists and preselected
     * values.
     */
    override fun onViewAttached(view: View?) {
        initFooter()
        initFiltrateListVModel()
    }
}
