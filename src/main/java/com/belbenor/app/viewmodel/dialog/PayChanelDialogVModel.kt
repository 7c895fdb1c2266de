/*
 * Presents a bottom sheet listing payment channels and reports the one tapped. The header shows a
 * title chosen by mode and a close action. The body adapter gets ALI_PAY and WECHAT_PAY rows, plus
 * a BANKCARD_PAY row only in RECEIPT mode, separated by thin dividers. Tapping a row sends its
 * PayChannelType to callback and dismisses the dialog. Closing from the header instead dismisses
 * and calls the optional dismissCallback.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.page.list.TextViewModel
import framework.core.page.viewmodel.dialog.BottomDialogVModel
import app.ui.binding.DialogBinding
import com.belbenor.app.R
import com.belbenor.app.enumerate.PayChannelType
import com.belbenor.app.view.dialog.PayChanelDialog
import com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.DialogView
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback

/**
 * mode defaults to RECEIPT, which both adds the bank row and picks the non-pay title; callback is
 * required while dismissCallback may be null.
 */
class PayChanelDialogVModel constructor(var mode: PayChanelDialog.Mode = PayChanelDialog.Mode.RECEIPT, var callback: Callback<PayChannelType>, var dismissCallback: Action2? = null) : BottomDialogVModel() {
    private fun getHeader(): BaseViewModel<*> {
        // Only PAY mode uses str_choose_pay_chanel; every other mode, RECEIPT included, uses
        // str_choose_way.
        val title = getString(if (mode == PayChanelDialog.Mode.PAY) R.string.str_choose_pay_chanel else R.string.str_choose_way)
        return BaseBottomDialogHeaderVModel(title, object : Callback<BaseBottomDialogHeaderVModel> {
            override fun call(t: BaseBottomDialogHeaderVModel?) {
                // Dismiss comes before dismissCallback, so the listener runs after the dialog
                // starts closing; option taps never call it.
                getView().dialog.dismiss()
                dismissCallback?.call()
            }
        })
    }

    /**
     * 支付宝支付方式
     */
    private fun getAliPayTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder().apply {
            setText(getString(R.string.str_withdrawal_way_zhifubao))
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            setPaddingTop(R.dimen.dp_10)
            setPaddingBottomRes(R.dimen.dp_10)
            setGravity(Gravity.START)
            setBackgroundRes(R.drawable.ripple_white)
            setPaddingStart(R.dimen.dp_24)
            setTextColorRes(R.color.black)
            onClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The choice is delivered before dismiss, so callback runs while the dialog is
                    // still showing.
                    callback.call(PayChannelType.ALI_PAY)
                    getView().dialog.dismiss()
                }
            })
            setDrawableStart(R.drawable.ic_way_zhifubao)
            setDrawablePadding(R.dimen.dp_16)
        }.build()
    }

    /**
     * 银行卡支付方式
     */
    private fun getBankTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder().apply {
            setText(getString(R.string.str_withdrawal_way_bank))
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            setPaddingTop(R.dimen.dp_10)
            setPaddingBottomRes(R.dimen.dp_10)
            setGravity(Gravity.START)
            setPaddingStart(R.dimen.dp_24)
            setTextColorRes(R.color.black)
            setBackgroundRes(R.drawable.ripple_white)
            onClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Same order as the other rows: report the channel, then close; this row is
                    // only created in RECEIPT mode.
                    callback.call(PayChannelType.BANKCARD_PAY)
                    getView().dialog.dismiss()
                }
            })
            setDrawableStart(R.drawable.ic_bank_card)
            setDrawablePadding(R.dimen.dp_16)
        }.build()
    }

    /**
     * 微信支付方式
     */
    private fun getWeChatTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder().apply {
            setText(getString(R.string.str_withdrawal_way_weichat))
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            setPaddingTop(R.dimen.dp_10)
            setPaddingBottomRes(R.dimen.dp_10)
            setGravity(Gravity.START)
            setPaddingStart(R.dimen.dp_24)
            setTextColorRes(R.color.black)
            setBackgroundRes(R.drawable.ripple_white)
            onClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    callback.call(PayChannelType.WECHAT_PAY)
                    getView().dialog.dismiss()
                }
            })
            setDrawableStart(R.drawable.ic_way_weichat)
            setDrawablePadding(R.dimen.dp_16)
        }.build()
    }

    override fun initHeader(parent: ViewGroup?) {
        // The header view model is bound into the container the base class supplies, not added to
        // the list adapter.
        ViewModelBinder.bind(parent, this, getHeader())
    }

    /**
     * Binds nothing, so this model adds no footer content.
     */
    override fun initFooter(parent: ViewGroup?) {

    }


    override fun onViewAttached(view: View?) {
        // Rows are added in display order; each divider is 1dp converted to pixels and drawn in
        // color_eeeeee.
        setDialogBgRes(R.drawable.shape_ffffff_top_radius_3dp)
        adapter.add(getAliPayTextVModel())
        adapter.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))
        adapter.add(getWeChatTextVModel())

        adapter.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))

        // In RECEIPT mode the list holds five items ending with the bank row; in PAY mode it holds
        // four, the last being the divider added above.
        if (mode == PayChanelDialog.Mode.RECEIPT) {
            adapter.add(getBankTextVModel())
        }

        // A single refresh after all adds draws the rows together.
        adapter.notifyDataSetChanged()
    }
}
