/*
 * Brand detail screen launched with a BrandEntity's id and name as extras. It turns the id into a
 * string for the view model and sets a transparent status bar with dark text.
 */
package com.belbenor.app.view.activity.classify

import android.content.Context

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.entity.response.BrandEntity
import com.belbenor.app.viewmodel.activity.classify.BrandDetailVModel

import io.galvafen.utils.util.StatusBarUtils

import app.ui.binding.ToolbarBindingBase

import org.jetbrains.anko.startActivity

/**
 * 品牌详情
 */
class BrandDetailActivity : BaseActivity<ToolbarBindingBase, BrandDetailVModel>() {

    override fun onViewAttached(model: BrandDetailVModel?) {

    }

    override fun setupStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setDarkStatusBarText(this)
    }

    override fun createViewModel(): BrandDetailVModel {
        // An absent or non-Int extra yields the default 0, passed on as "0".
        val id = intent.getIntExtra("data", 0).toString()
        // Throws if the "brand" extra is missing, so launch through start.
        val name = intent.getStringExtra("brand")!!
        return BrandDetailVModel(id, name)
    }

    companion object {
        fun start(context: Context, entity: BrandEntity) {
            context.startActivity<BrandDetailActivity>("data" to entity.id, "brand" to entity.name)
        }
    }
}
