/*
 * Holds what the pay-result header shows (the background, result text and right-menu text as
 * resource ids, plus the order number) and turns its clicks into actions. The caller fills the
 * fields. Back closes the current activity, the detail link opens the order for orderNumber, and
 * the right menu passes its click to rightCallback.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderPayStateHeaderBinding
import com.belbenor.app.view.activity.order.OrderDetailActivity
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback

/**
 * 支付结果头部：背景与结果文字，查看订单详情，右侧菜单（重新支付 / 返回首页）
 */
class ItemOrderPayStateHeaderVModel : BaseViewModel<BindingView<ItemOrderPayStateHeaderBinding>>() {

    /**
     * 背景图
     */
    var bgRes: Int = 0

    /**
     * 支付结果文字
     */
    var payStateRes: Int = 0

    /**
     * 右侧菜单文字
     */
    var rightMenuRes: Int = 0

    var orderNumber: String = ""

    var rightCallback: Callback<View>? = null

    override fun getItemLayoutId(): Int = R.layout.item_order_pay_state_header

    override fun onViewAttached(view: View?) {
    }

    /**
     * 返回
     */
    fun actionBack() = View.OnClickListener { AppManager.currentActivity().finish() }

    /**
     * 查看订单详情
     */
    fun actionOrderDetail() = View.OnClickListener {
        // orderNumber is read at click time, so a value assigned after binding is still used.
        OrderDetailActivity.start(view.context, orderNumber)
    }

    /**
     * 右侧菜单
     */
    fun actionRightClick() = View.OnClickListener { rightCallback?.call(it) }
}
