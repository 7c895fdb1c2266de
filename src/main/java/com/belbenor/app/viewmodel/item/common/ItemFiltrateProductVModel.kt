/*
 * Holds the sort bar state of a product list: a composite option, three sort conditions (weight,
 * price, sales) that each have an arrow state and a selected flag, and a separate filter button.
 * Tapping a condition clears the other conditions and composite, marks only that condition
 * selected, and flips its arrow. Tapping composite clears every condition. After each change,
 * conditionsCallback receives this model, and the caller reads the three *StateValue properties to
 * get the chosen sort direction.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemFiltrateProductBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

/**
 * 商品-筛选项条件
 *
 */
class ItemFiltrateProductVModel : BaseViewModel<BindingView<ItemFiltrateProductBinding>>() {

    var filtrateCallback: Callback<View> ?= null
    /**
     * Each state's enum value is the drawable for that condition's arrow icon.
     */
    var weightState = ObservableField(FiltrateType.FILTRATE_NONE)
    var priceState = ObservableField(FiltrateType.FILTRATE_NONE)
    var salesState = ObservableField(FiltrateType.FILTRATE_NONE)
    var salesSelected = ObservableBoolean(false)
    var priceSelected = ObservableBoolean(false)
    var weightSelected = ObservableBoolean(false)
    var compositeSelected = ObservableBoolean(true)
    var filtrateSelected = ObservableBoolean(false)
    var conditionsCallback: Callback<ItemFiltrateProductVModel>? = null


    /**
     * 综合
     */
    fun actionComposite(): View.OnClickListener =
        View.OnClickListener {
            compositeSelected.set(true)
            resetConditionsState()
            // Like the other conditions, the callback fires after the states change, so the
            // refreshed list is asked for without any sort.
            conditionsCallback?.call(this)
        }


    /**
     * 规格
     */
    fun actionWeight(): View.OnClickListener =
        View.OnClickListener {
            switchConditionsState(weightState)
            conditionsCallback?.call(this)
        }

    /**
     * 筛选
     */
    fun actionFiltrate(): View.OnClickListener =
        View.OnClickListener {
            // The filter button only hands the clicked view to its callback and leaves every sort
            // state unchanged.
            filtrateCallback?.call(it)
        }

    /**
     * 价格
     */
    fun actionPrice(): View.OnClickListener =
        View.OnClickListener {
            switchConditionsState(priceState)
            conditionsCallback?.call(this)
        }


    /**
     * 销量
     */
    fun actionScales(): View.OnClickListener =
        View.OnClickListener {
            switchConditionsState(salesState)
            conditionsCallback?.call(this)
        }


    /**
     * 重置所有的条件
     */
    private fun resetConditionsState() {
        weightState.set(FiltrateType.FILTRATE_NONE)
        salesState.set(FiltrateType.FILTRATE_NONE)
        priceState.set(FiltrateType.FILTRATE_NONE)
        salesSelected.set(false)
        priceSelected.set(false)
        weightSelected.set(false)
    }


    /**
     * 切换具体条件的状态
     */
    private fun switchConditionsState(target: ObservableField<FiltrateType>) {
        // The old state must be read before the reset, which sets the target to FILTRATE_NONE. For
        // example, UP is read, then reset to NONE, then set to DOWN. NONE or DOWN becomes UP, so a
        // fresh condition always starts ascending.
        val sortType = target.get()
        resetConditionsState()
        updateSortTypeState(target)
        // Choosing any condition turns off composite, so exactly one option in the bar shows as
        // selected.
        compositeSelected.set(false)
        target.set(if (sortType == FiltrateType.FILTRATE_UP) FiltrateType.FILTRATE_DOWN else FiltrateType.FILTRATE_UP)
        notifyChange()
    }

    /**
     * 更新排序类型状态
     */
    private fun updateSortTypeState(target: ObservableField<FiltrateType>) {
        // The field passed in decides which one of the three flags becomes true, and the other two
        // become false.
        salesSelected.set(target == salesState)
        priceSelected.set(target == priceState)
        weightSelected.set(target == weightState)
    }

    override fun onViewAttached(view: View?) {}

    override fun getItemLayoutId() = R.layout.item_filtrate_product

    /**
     * Maps UP to "true" and DOWN to "false". NONE or a null field gives null, so only the one
     * active condition yields a value.
     */
    private fun getStateValue(stateObservable: ObservableField<FiltrateType>): String? {
        val type = stateObservable.get() ?: return null
        return when (type) {
            FiltrateType.FILTRATE_UP -> {
                true.toString()
            }
            FiltrateType.FILTRATE_DOWN -> {
                false.toString()
            }
            else -> {
                null
            }
        }
    }

    val priceStateValue: String?
        get() = getStateValue(priceState)


    val weightStateValue: String?
        get() = getStateValue(weightState)


    val salesStateValue: String?
        get() = getStateValue(salesState)

    /**
     * 商品筛选的图标
     */
    enum class FiltrateType(var value: Int) {
        /**
         * 初始化
         */
        FILTRATE_NONE(R.drawable.ic_filtrate_none),

        /**
         * 向上
         */
        FILTRATE_UP(R.drawable.ic_filtrate_up),

        /**
         * 向下
         */
        FILTRATE_DOWN(R.drawable.ic_filtrate_down),
    }

}
