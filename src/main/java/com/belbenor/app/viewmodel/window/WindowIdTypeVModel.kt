/*
 * Shows the ID-type menu card as a window that closes when the user touches outside it. The label
 * chosen on the card is relayed to the action given here.
 */
package com.belbenor.app.viewmodel.window

import android.content.Context
import core.databinding.WindowViewModel
import framework.core.common.interfaces.callback.Callback
import app.ui.binding.RecyclerHostBinding

/**
 * Description:证件类型view
 */
class WindowIdTypeVModel(context: Context, var action: Callback<String>) :
        WindowViewModel<RecyclerHostBinding, REVerticalWindowVModel>(context) {
    /**
     * Nothing to do here, because the card adds its own rows in its onViewAttached.
     */
    override fun onViewAttached(model: REVerticalWindowVModel?) {

    }

    override fun createViewModel(): REVerticalWindowVModel {
        // The wrapper forwards each selection unchanged, including null, to action.
        return REVerticalWindowVModel(object :Callback<String>{
            override fun call(data: String?) {
                action.call(data)
            }
        })
    }

    override fun isTouchOutsideDismiss(): Boolean {
        return true
    }
}
