/*
 * News list for one brand, opened via start with the brand id as the "data" string extra and shown
 * in a swipe recycler layout.
 */
package com.belbenor.app.view.activity.information

import android.content.Context

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.information.BrandInformationVModel

import app.ui.binding.HfSwipeRecyclerBinding

import org.jetbrains.anko.startActivity

/**
 * 品牌资讯列表
 */
class BrandInformationActivity : BaseActivity<HfSwipeRecyclerBinding, BrandInformationVModel>() {

    override fun onViewAttached(model: BrandInformationVModel?) {

    }

    override fun createViewModel(): BrandInformationVModel {
        // Throws if the activity is launched without the brand id.
        val id = intent.getStringExtra("data")!!
        return BrandInformationVModel(id)
    }

    companion object {

        /**
         * 品牌咨询信息
         */
        fun start(context: Context, brandId: String) {
            // The key must match the one createViewModel reads.
            context.startActivity<BrandInformationActivity>("data" to brandId)
        }
    }
}
