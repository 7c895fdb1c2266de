/*
 * Open base web screen whose view model takes a title and url from required extras and an optional
 * elevation flag.
 */
package com.belbenor.app.view.activity

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.PairIncludeAltBinding
import com.belbenor.app.viewmodel.activity.WebVModel

/**
 * web页面
 */
open class WebActivity : BaseActivity<PairIncludeAltBinding, WebVModel>() {

    override fun onViewAttached(viewModel: WebVModel?) {

    }

    override fun createViewModel(): WebVModel = WebVModel(
            title = intent.getStringExtra("title")!!,
            url = intent.getStringExtra("url")!!)
            .apply {
                // Elevation defaults to true when the "elevation" extra is absent, while a missing
                // "title" or "url" throws at its !!.
                showElevation.set(intent.getBooleanExtra("elevation", true))
            }

    companion object {

    }
}
