/*
 * Shows the detail screen of one special topic, whose id comes in through start, and styles the
 * status bar by Android version.
 */
package com.belbenor.app.view.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.SpecialDetailVModel
import io.galvafen.utils.util.StatusBarUtils
import app.ui.binding.RelativeBaseBinding
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 专题详情
 */
class SpecialDetailActivity : BaseActivity<RelativeBaseBinding, SpecialDetailVModel>() {

    override fun onViewAttached(viewModel: SpecialDetailVModel?) {

    }


    override fun createViewModel(): SpecialDetailVModel {
        // The "data" extra carries the specialId from start; launching without it throws at the
        // !!.
        return SpecialDetailVModel(intent.getStringExtra("data")!!)
    }

    companion object {
        fun start(context: Context, specialId: String) = run {
            AnkoInternals.internalStartActivity(context, SpecialDetailActivity::class.java, arrayOf("data" to specialId))
        }
    }

    override fun setupStatusBar() {
        // Dark status bar icons need API 23 (M) or later, so older devices get a solid light-gray
        // bar that keeps the default light icons readable, while newer ones get a transparent bar
        // with dark text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this, Color.LTGRAY)
        } else {
            StatusBarUtils.setTransparentStatusBar(this)
            StatusBarUtils.setDarkStatusBarText(this)
        }
    }
}
