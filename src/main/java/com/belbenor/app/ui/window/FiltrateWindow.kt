/*
 * Full-screen filter dialog that builds its own WindowFiltrateVModel, can be closed by a touch
 * outside it, and hides the keyboard through the view model before closing.
 */
package com.belbenor.app.ui.window

import android.content.Context
import android.view.ViewGroup
import com.belbenor.app.databinding.WindowFiltrateBinding
import com.belbenor.app.ui.window.base.BaseWindowDialog
import com.belbenor.app.viewmodel.window.WindowFiltrateVModel

/**
 * 描述：筛选弹窗
 */
class FiltrateWindow(context: Context) :
    BaseWindowDialog<WindowFiltrateBinding, WindowFiltrateVModel>(context) {

    /**
     * MATCH_PARENT for both width and height makes the window fill the available screen.
     */
    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isTouchOutsideDismiss(): Boolean {
        return true
    }

    override fun createViewModel(): WindowFiltrateVModel {
        return WindowFiltrateVModel()
    }

    /**
     * Nothing extra is set up when the view is attached.
     */
    override fun onViewAttached(model: WindowFiltrateVModel?) {

    }

    /**
     * 重写隐藏弹窗方法, 隐藏前先收起键盘
     */
    override fun dismiss() {
        // Runs while the window is still showing, before super.dismiss() removes it.
        viewModel.hideKeyboard()
        super.dismiss()
    }
}
