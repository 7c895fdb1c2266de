/*
 * Goods source screen for one style number. The number is passed as the "data" string extra,
 * handed to the view model, and shown under a collapsing header.
 */
package com.belbenor.app.view.activity.information

import android.content.Context

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.information.GoodsInformationVModel

import app.ui.binding.CollapseHeaderBaseBinding

import org.jetbrains.anko.startActivity

/**
 * 货源信息
 */
class GoodsInformationActivity : BaseActivity<CollapseHeaderBaseBinding, GoodsInformationVModel>() {

    override fun onViewAttached(model: GoodsInformationVModel?) {

    }

    override fun createViewModel(): GoodsInformationVModel {
        // Throws when the extra is missing, so launch through start.
        var productNumber = intent.getStringExtra("data")!!
        return GoodsInformationVModel(productNumber)
    }

    companion object {

        /**
         * 款号信息
         */
        fun start(context: Context, productNumber: String) {
            // Writes the same "data" key that createViewModel requires.
            context.startActivity<GoodsInformationActivity>(
                    "data" to productNumber
            )
        }
    }

}
