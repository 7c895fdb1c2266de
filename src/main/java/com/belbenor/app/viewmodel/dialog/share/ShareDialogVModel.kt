/*
 * Builds the share dialog from a header with a close action and a content list of share targets.
 * The owner sets call before a target is clicked. Choosing a target forwards it and then dismisses
 * the dialog, while the header's close only dismisses it.
 */
package com.belbenor.app.viewmodel.dialog.share

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.enumerate.ShareType
import com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel

import app.ui.base.DialogView
import framework.core.common.interfaces.callback.Callback
import framework.core.page.viewmodel.dialog.DialogVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

import app.ui.binding.DialogBinding

/**
 * 分享弹窗
 */
class ShareDialogVModel constructor() : DialogVModel() {
    /**
     * May stay null; the safe call then skips forwarding, but the dialog still closes.
     */
    var call:Callback<ShareType>? = null
    private fun getContent(): BaseViewModel<*> {
        return ShareDialogContentVModel {
            call?.call(it)
            (view as DialogView<DialogBinding>).dialog.dismiss()
        }
    }

    private fun getHeader(): BaseViewModel<*> {
        // The header's title comes from the share-to string resource, and its close action
        // dismisses without reporting any type.
        return BaseBottomDialogHeaderVModel(getString(R.string.str_share_to)) {
            (view as DialogView<DialogBinding>).dialog.dismiss()
        }
    }

    override fun initContent(group: ViewGroup?) {
        super.initContent(group)
        ViewModelBinder.bind(group,this,  getContent())
    }

    override fun initHeader(group: ViewGroup?) {
        super.initHeader(group)
        ViewModelBinder.bind(group,this,  getHeader())
    }

    override fun onViewAttached(view: View?) {
        // Sets the dialog background to white once the view is attached.
        setDialogBgRes(R.color.white)
    }
}
