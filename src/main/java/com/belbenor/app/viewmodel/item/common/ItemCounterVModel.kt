/*
 * Drives a quantity stepper with plus and minus buttons and an editable number field. The count is
 * kept as a string in an observable field, and every read goes through stringToInt, so blank or
 * non-numeric text counts as 1. Changes from the buttons or from the keyboard's Done key are
 * checked against minCount and maxCount. If countChangeCallback is set, the proposed change goes
 * to it and the count is left as it is; otherwise updateCounter applies the change directly.
 * updateMaxCount resets the bounds and pulls the current count back into range.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemCounterBinding
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback3
import core.databinding.BaseViewModel
import framework.core.common.util.ActivityLifecycleHelper
import framework.core.util.toast.ToastUtils
import io.galvafen.utils.util.Strings

class ItemCounterVModel : BaseViewModel<BindingView<ItemCounterBinding>>() {
    /** 当前数量 */
    var count = ObservableField("1")
    /** 最大数量，默认： [Long.MAX_VALUE] */
    private var maxCount: Long = Long.MAX_VALUE
    /** 最小数量，默认： 1  */
    private var minCount: Long = 1
    /** 数量改变回调，参数1 原始值 ，参数2 新的值 */
    var countChangeCallback: Callback3<String, String, ItemCounterVModel>? = null


    override fun getItemLayoutId(): Int {
        return R.layout.item_counter
    }

    override fun onViewAttached(view: View?) {
        //editorAction监听
        addEditorActionListener()
        //focus监听
        addFocusListener()
    }

    /**
     * 添加 EditorAction 监听
     */
    private fun addEditorActionListener() {
        // Done runs the validation and returns its false, so the IME action is not consumed; every
        // other action returns true and is swallowed.
        view.binding.countText.setOnEditorActionListener { _, actionId: Int, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    refreshEnterTextValue()
                }
                else -> true
            }
        }
    }

    /** 添加焦点变化监听 */
    private fun addFocusListener() {
        // Leaving the field refreshes bindings and closes the keyboard, but the typed text is only
        // validated on Done.
        view.binding.countText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                notifyChange()
                ActivityLifecycleHelper.hideSoftInput(v)
            }
        }
    }

    /**
     * 更新 数量
     *
     * @param currentCount 当前数量
     * @param isDefaultCount 是否为默认数量
     */
    fun updateCounter(currentCount: String, isDefaultCount: Boolean = true) {
        // Bad input is normalised first, e.g. "abc" or "" becomes "1", so count always holds a
        // number string.
        var value = stringToInt(currentCount)
        count.set(value.toString())
        notifyChange()
        if (!isAttach) {
            return
        }
        // Only the default path closes the keyboard and drops focus; the button and Done paths
        // pass false so the field keeps its state.
        if (isDefaultCount) {
            ActivityLifecycleHelper.hideSoftInput(view.binding.countText)
            view.binding.countText.clearFocus()
        }
    }

    /** 更新 maxCount  */
    fun updateMaxCount(maxCount: Long) {
        // A maximum of 0 sets both bounds and the count to 0, so plus and minus both toast and no
        // change is possible.
        if (maxCount == 0L) {
            this.maxCount = 0
            minCount = 0
            count.set(maxCount.toString())
            return
        }
        this.maxCount = maxCount
        minCount = 1
        // If the count is already in range it is left alone. Otherwise, with max 5, a count of "8"
        // becomes "5", and a count of "0" becomes the minimum "1".
        if (countNumber <= this.maxCount && countNumber >= minCount) {
            return
        }
        // 超出上限取最大值，低于下限取最小值
        count.set((if (countNumber > this.maxCount) this.maxCount else minCount).toString())
    }

    /** 获取数量  */
    val countNumber: Long
        get() = stringToInt(count.get())

    /** 点击添加数量  */
    fun actionPlus(): View.OnClickListener {
        return View.OnClickListener {
            val count = countNumber
            // Example: with maxCount 3 and count 3, the maximum toast shows and nothing changes.
            if (count >= maxCount) {
                ToastUtils.show(R.string.str_maximum)
                return@OnClickListener
            }
            val callback = countChangeCallback
            if (callback != null) {
                // The old and new values go out as strings, e.g. "2" and "3"; count is not updated
                // here.
                return@OnClickListener callback.call(
                    count.toString(),
                    (count + 1).toString(),
                    this@ItemCounterVModel
                )
            }
            updateCounter((count + 1).toString(), false)
        }
    }

    /** 点击减少数量  */
    fun actionSubtract(): View.OnClickListener {
        return View.OnClickListener {
            val count = countNumber
            // minCount is 1 unless updateMaxCount(0) set it to 0, so by default the count cannot
            // go below 1.
            if (count <= minCount) {
                ToastUtils.show(R.string.str_minimum)
                return@OnClickListener
            }
            val callback = countChangeCallback
            if (callback != null) {
                return@OnClickListener callback.call(
                    count.toString(),
                    (count - 1).toString(),
                    this@ItemCounterVModel
                )
            }
            updateCounter((count - 1).toString(), false)
        }
    }

    /**
     * 字符串转数字，输入值为null 或者 空字符、非数字字符串，则返回 1
     * 用于没有输入默认值时使用
     * @param value String
     * @return Long
     */
    private fun stringToInt(value: String?): Long =
        if (value == null || value.isEmpty() || Strings.isNotNumeric(value)) 1 else value.toLong()

    /**
     * 刷新输入数量的值
     */
    fun refreshEnterTextValue(): Boolean {
        var textView = view.binding.countText
        if (textView.text == null || textView.text.isEmpty()) {
            ToastUtils.show(R.string.str_please_enter_count)
            return false
        }
        var originalCount = count.get()
        var currentCount = textView.text.toString()

        // An over-limit entry is clamped to the maximum, and an under-limit entry to the minimum.
        if (currentCount.toBigInteger() > maxCount.toBigInteger()) {
            ToastUtils.show(R.string.str_maximum)
            updateCounter(maxCount.toString(), false)
            return false
        }
        if (currentCount.toBigInteger() < minCount.toBigInteger()) {
            ToastUtils.show(R.string.str_minimum)
            updateCounter(minCount.toString(), false)
            return false
        }
        // originalCount is the value before editing and currentCount the raw typed text; with a
        // callback present the field text and count may differ until the callback acts.
        var callback = countChangeCallback
        if (callback != null) {
            callback.call(originalCount, currentCount, this@ItemCounterVModel)
            return false
        }
        updateCounter(currentCount, false)
        // Every path returns false, so the Done action is never reported as consumed.
        return false
    }
}
