/*
 * Shows a product detail screen for either a general or a seckill product: the companion launchers
 * put "number", "type" and, for seckill, "id" into the intent, while the view model is created
 * without arguments. On finish it starts the main activity if that is absent, it picks a status
 * bar style by API level, and it passes activity results on to GGFactory.
 */
package com.belbenor.app.view.activity.product

import android.content.Context
import android.content.Intent
import android.os.Build
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.enumerate.GoodsType
import com.belbenor.app.helper.ActivityHelper
import com.belbenor.app.viewmodel.activity.product.ProductDetailVModel
import app.ui.binding.ToolbarBindingBase
import io.galvafen.factory.GGFactory
import io.galvafen.utils.util.StatusBarUtils
import org.jetbrains.anko.startActivity

/**
 * 说明：商品详情模块
 */
class ProductDetailActivity : BaseActivity<ToolbarBindingBase, ProductDetailVModel>() {

    /**
     * 启动器
     */
    companion object {
        /**
         * 启动普通商品
         */
        fun start(context: Context, productNumber: String) {
            context.startActivity<ProductDetailActivity>("number" to productNumber, "type" to GoodsType.GENERAL_GOODS.value)
        }

        /**
         * 启动秒杀商品
         */
        fun startSeckill(context: Context, seckillProductId: String, productNumber: String) {
            // Unlike start, this also passes the "id" extra; both put the GoodsType value under
            // "type", so one activity serves both kinds of product.
            context.startActivity<ProductDetailActivity>("id" to seckillProductId, "number" to productNumber, "type" to GoodsType.SECKILL_GOODS.value)
        }
    }

    override fun createViewModel(): ProductDetailVModel {
        return ProductDetailVModel()
    }

    override fun onViewAttached(model: ProductDetailVModel?) {
    }

    override fun finish() {
        // Runs before super.finish() so the main activity is started whenever ActivityHelper
        // reports it absent, giving the user a screen to land on.
        if (ActivityHelper.isMainActivityAbsent()) {
            ActivityHelper.startMainActivity(this)
        }
        super.finish()
    }

    /**
     * 设置状态栏
     */
    override fun setupStatusBar() {
        // Below API 23 (M) a fixed grey colour is set; from M on the bar is made transparent with
        // dark text, since dark status bar icons need API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            StatusBarUtils.setStatusBarColor(this, 0xFFCCCCCC.toInt())
        else {
            StatusBarUtils.setTransparentStatusBar(this)
            StatusBarUtils.setDarkStatusBarText(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to GGFactory after the default handling so its registered result
        // callbacks also receive them.
        GGFactory.registerActivityResult(requestCode, resultCode, data)
    }


}
