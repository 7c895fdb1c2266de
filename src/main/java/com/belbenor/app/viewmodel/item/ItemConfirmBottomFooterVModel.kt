/*
 * Backs a two-button dialog footer: it holds the two labels and a color, and each action method
 * wraps one callback in a new click listener that passes on the clicked View.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.DialogConfirmBottomFooterBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

class ItemConfirmBottomFooterVModel(
    var leftText: String,
    var rightText: String,
    var leftCallback: Callback<View>,
    var rightCallback: Callback<View>,
    var color: Int
) : BaseViewModel<BindingView<DialogConfirmBottomFooterBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_confirm_bottom_footer
    }

    override fun onViewAttached(view: View?) {

    }

    fun actionLeft(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // leftCallback is read at click time, so reassigning it also changes listeners
                // already handed out; the right button behaves the same way.
                leftCallback.call(v)
            }
        }
    }

    fun actionRight(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                rightCallback.call(v)
            }
        }
    }

}
