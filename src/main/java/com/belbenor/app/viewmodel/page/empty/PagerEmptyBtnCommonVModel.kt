/*
 * Holds tip and button resource ids for an empty-page view and hands itself to the given callback
 * when its button is clicked.
 */
package com.belbenor.app.viewmodel.page.empty

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.PagerEmptyBtnCommonBinding
import framework.core.common.interfaces.callback.Callback
import app.ui.base.BindingView
import core.databinding.BaseViewModel

class PagerEmptyBtnCommonVModel(var tipRes: Int, var btnRes: Int, var call: Callback<PagerEmptyBtnCommonVModel>) : BaseViewModel<BindingView<PagerEmptyBtnCommonBinding>>() {
    override fun getItemLayoutId(): Int = R.layout.pager_empty_btn_common
    override fun onViewAttached(view: View?) {}

    /**
     * Each click passes this view model, so the callback can read tipRes and btnRes.
     */
    fun actionGoPost(): View.OnClickListener = View.OnClickListener { call.call(this) }

}
