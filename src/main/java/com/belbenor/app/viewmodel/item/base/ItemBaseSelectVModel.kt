/*
 * Base for list items that can be selected while edit mode is on. editMode drives a ShowHideHelper
 * that shows or hides the selection box, and one lazily built SelectHelper holds the selected
 * state.
 */
package com.belbenor.app.viewmodel.item.base

import android.view.View
import com.belbenor.app.helper.status.DisplayStatusProvider
import com.belbenor.app.helper.status.ShowHideHelper
import com.belbenor.app.helper.status.StatusViewProvider
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import io.galvafen.rx.RxProperty
import io.galvafen.rx.select.SelectHelper
import io.galvafen.rx.select.SelectableItem

abstract class ItemBaseSelectVModel<T : BindingView<*>, B : BaseViewModel<T>>(var editMode: RxProperty<Boolean>)
    : BaseViewModel<T>(),
        SelectableItem<B>,
        StatusViewProvider,
        DisplayStatusProvider {

    override val displayStatusHelper: ShowHideHelper by lazy {
        ShowHideHelper(this@ItemBaseSelectVModel, editMode, this@ItemBaseSelectVModel)
    }

    val selectHelperImpl: SelectHelper<B> by lazy {
        // The cast assumes the concrete subclass is B. The same instance serves selectHelper and
        // the click toggle.
        SelectHelper(this as B, false)
    }

    override val selectHelper: SelectHelper<B>
        get() = selectHelperImpl

    // 选中
    fun actionSelected(): View.OnClickListener {
        return View.OnClickListener { selectHelperImpl.toggleSelected() }
    }

    /**
     * 是否隐藏或显示选中框
     */
    override fun onAttach() {
        super.onAttach()
        // editMode must hold a value by attach time, because the !! throws on null.
        displayStatusHelper.animateVisibility(editMode.get()!!, 0)
    }
}
