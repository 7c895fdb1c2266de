/*
 * Exposes four click listeners that each report one fixed share target to the supplied callback,
 * with no state of its own.
 */
package com.belbenor.app.viewmodel.dialog.share

import android.view.View

import com.belbenor.app.R
import com.belbenor.app.databinding.ShareDialogContentBinding
import com.belbenor.app.enumerate.ShareType

import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

class ShareDialogContentVModel constructor(
    var callback: Callback<ShareType>) : BaseViewModel<BindingView<ShareDialogContentBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_share_content
    }

    override fun onViewAttached(view: View?) {

    }

    /**
     * Each call builds a new listener; whatever happens after the type is reported, including
     * closing the dialog, is up to the callback's owner.
     */
    fun actionShareToWeiChat() = View.OnClickListener {
        callback.call(ShareType.WEICHAT)
    }

    fun actionShareCopyLink() = View.OnClickListener {
        callback.call(ShareType.COPY)
    }

    fun actionShareToCircle() = View.OnClickListener {
        callback.call(ShareType.CIRCLE)
    }

    fun actionShareToQQ() = View.OnClickListener {
        callback.call(ShareType.QQ)
    }
}
