/*
 * Runs a withdrawal page: attaching the view sets up the header and requests the user's
 * withdrawable commission. That commission is stored in balance, where it sets the amount hint and
 * the upper limit for the amount checks. The apply click validates the inputs, builds a
 * WithDrawParam from the account, name, chosen channel text and amount, and submits it. A
 * successful submit opens a prompt that either finishes the activity or clears the fields for
 * another withdrawal. Both network calls subscribe on the io scheduler, deliver on the main
 * thread, are bound to this view model's lifecycle and are added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity.withdrawal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.WithdrawalBinding
import com.belbenor.app.entity.request.WithDrawParam
import com.belbenor.app.entity.response.UserBusinessEntity
import com.belbenor.app.enumerate.PayChannelType
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.belbenor.app.view.dialog.CommonPromptDialog
import com.belbenor.app.view.dialog.PayChanelDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import ui.helper.ProgressDialogHelper
import framework.core.common.interfaces.callback.Callback
import framework.core.common.util.ActivityLifecycleHelper
import framework.core.util.toast.ToastUtils
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class WithdrawalVModel : BaseActivityVModel<WithdrawalBinding>() {

    /**
     * Assigned in showTipDialog before the dialog is shown, so the dialog's own callback can
     * dismiss it through this field.
     */
    private lateinit var commonPromptBtnDialog: CommonPromptDialog
    /**
     * Holds the withdrawable commission as text from getUserBalance. It stays null until that
     * response arrives, and until then the maximum is zero, so any amount above zero is refused.
     */
    var balance: ObservableField<String> = ObservableField()

    override fun getItemLayoutId(): Int = R.layout.activity_withdrawal

    /**
     * The header is bound first, then the balance request starts; the hint and the limit only fill
     * in once the request delivers a value.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
        getUserBalance()
    }

    /**
     * 输入金额监听
     */
    private fun amountListen() {
        // Checks each edit against the current balance and only warns with a toast; the typed text
        // is left unchanged.
        view.binding.etWithdrawalAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    val amount = s.toString()
                    // For example, with a balance of "100.00", typing "150" compares 150 > 100.00
                    // and shows the maximum-amount toast.
                    if (BigDecimal(amount) > getMaxWithDrawlAccount()) {
                        //金额超过最高可提现金额
                        ToastUtils.show(getString(R.string.str_withdrawal_amount_max))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * 关闭各种键盘
     */
    private fun closeFocus() {
        //去掉光标焦点
        view.binding.etWithdrawalAmount.clearFocus()
        //关闭键盘
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.binding.etWithdrawalAmount.windowToken, 0)
        //去掉光标焦点
        view.binding.etWithdrawalName.clearFocus()
        //关闭键盘
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.binding.etWithdrawalName.windowToken, 0)
        //去掉光标焦点
        view.binding.etWithdrawalAccount.clearFocus()
        //关闭键盘
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.binding.etWithdrawalAccount.windowToken, 0)
    }

    /**
     * 清空各输入框文本
     */
    private fun closeText() {
        view.binding.etWithdrawalAmount.setText(R.string.str_dialog_null)
        view.binding.etWithdrawalName.setText(R.string.str_dialog_null)
        view.binding.etWithdrawalAccount.setText(R.string.str_dialog_null)
        // The fields are reset and the page stays open, so the user can withdraw again.
    }

    /**
     * 点击提现按钮前数据检查
     *
     * @return Boolean
     */
    private fun dataCheck(): Boolean {
        // Branches are tried in order, and only the first failing check shows its toast; control
        // then reaches the final return false. For example, an amount of "abc" fails the first
        // branch, and the account and name are not checked.
        when {
            view.binding.etWithdrawalAmount.text!!.toString().trim().toBigDecimalOrNull() == null -> //请输入申请金额
                ToastUtils.show(getString(R.string.str_withdrawal_tip_write))
            // The first branch rejects blank or non-numeric input, so toBigDecimal here always
            // receives a parsable string.
            view.binding.etWithdrawalAmount.text!!.toString().trim().toBigDecimal() > getMaxWithDrawlAccount() -> //超过最大可提现金额
                ToastUtils.show(String.format(getString(R.string.str_withdrawal_amount_max), getMaxWithDrawlAccount()))
            // Unlike the amount, the account and name are tested without trimming, so input made
            // only of spaces passes here. The spaces are then trimmed away when the request is
            // built.
            view.binding.etWithdrawalAccount.text!!.isEmpty() -> //请输入账号
                ToastUtils.show(getString(R.string.str_withdrawal_tip_account))
            view.binding.etWithdrawalName.text!!.isEmpty() -> //请输入姓名
                ToastUtils.show(getString(R.string.str_withdrawal_tip_name))
            else -> return true
        }
        // Reached only after one of the toast branches; the else branch has already returned true.
        return false
    }

    /**
     * 获取最高可提现金额
     *
     * @return BigDecimal 金额（返回值）
     */
    private fun getMaxWithDrawlAccount(): BigDecimal = balance.get()?.let { BigDecimal(it) } ?: BigDecimal.ZERO


    /**
     * 获取用户余额
     */
    private fun getUserBalance() {
        // Fetches the user's business info and maps it to its result entity. The side effects in
        // doOnNext run on the main thread because they touch the binding.
        CooperationModuleImpl.getInstance()
                .fetchUserBusinessInfo()
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The limit used by getMaxWithDrawlAccount comes from parsing this string as a
                    // BigDecimal.
                    balance.set(it.canWithDrawCommission)
                    // The hint is built from the same format string as the over-limit toast in
                    // dataCheck, filled with this balance.
                    initHint(it.canWithDrawCommission)
                }
                .compose(LifecycleTransformers.bindLifecycle<UserBusinessEntity>(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getUserBalance--"))
                .addTo(compositeDisposable)
    }

    /**
     * 设置toolbar
     */
    private fun initHeader() {
        // Binds the shared header include with a back icon on the left and a single-line title.
        ViewModelBinder.bind(view.binding.nestedInclude, this, HeaderConfig.HeaderConfigBuilder()
                .setBackgroundColor(R.color.white)
                .setLeftItem(HeaderItem.HeaderItemBuilder(view.activity)
                        .setIcon(R.drawable.ic_back_small)
                        .setPaddingRes(R.dimen.dp_16))
                .setTitleItem(HeaderItem()
                        .setTitle(getString(R.string.str_withdrawal_title))
                        .textSize(R.dimen.font_16)
                        .setMaxLines(1)
                        .setTextColor(R.color.black))
                .build())
    }

    /**
     * 初始化EditText hint 文字
     */
    private fun initHint(s: String) {
        // For example, a balance of "50" fills the format resource's placeholder with "50".
        val str = String.format(getString(R.string.str_withdrawal_amount_max), s)
        view.binding.etWithdrawalAmount.hint = str
    }

    /**
     * 展示提现后的提示语
     */
    private fun showTipDialog() {
        // Each call creates a new dialog and overwrites the field, so the callback below always
        // dismisses the dialog it belongs to.
        commonPromptBtnDialog = CommonPromptDialog(context, object : Callback<String> {
            override fun call(side: String?) {
                // A side of "right" closes the page. Any other value, null included, clears the
                // inputs and keeps the page open.
                if (side == "right") {
                    view.activity.finish()
                } else {
                    closeText()
                    commonPromptBtnDialog.dismiss()
                }
            }
        },
                getString(R.string.str_withdraw_is_loading),
                getString(R.string.str_withdraw_go_on),
                getString(R.string.str_withdraw_person),
                R.color.color_ce9d40)
        commonPromptBtnDialog.show()
    }


    /**
     * 提现申请
     * @param param  提现信息
     */
    private fun withdraw(param: WithDrawParam) {
        // The loading message appears when the request subscribes and is dismissed in
        // doOnComplete. Each emitted result opens the tip dialog.
        CooperationModuleImpl.getInstance()
                .requestWithdraw(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoadingMessage(context, getString(R.string.loading)) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showTipDialog()
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle<HttpResult<Any>>(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--withdraw--"))
                .addTo(compositeDisposable)


    }

    /**
     * 确认提现按钮点击事件
     *
     * @return View.OnClickListener 提交提现申请
     */
    fun actionApply(): View.OnClickListener {
        // The request is sent only when dataCheck returns true. A failed check has already shown
        // its own toast.
        return View.OnClickListener {
            if (dataCheck()) {
                view.binding.apply {
                    // Arguments are passed in this order: account, name, channel text and amount,
                    // each trimmed. The amount is sent as the string typed, not as a parsed
                    // number.
                    withdraw(WithDrawParam(etWithdrawalAccount.text!!.toString().trim(),
                            etWithdrawalName.text.toString().trim(),
                            tvWithdrawalWay.text.toString().trim(),
                            etWithdrawalAmount.text.toString().trim()))
                }
            }
        }
    }

    /**
     * 选择提现通道
     */
    fun actionChooseWithDrawalWays(): View.OnClickListener {
        return View.OnClickListener {
            // The dialog opens in RECEIPT mode. Its callback receives the chosen channel type.
            PayChanelDialog(context, PayChanelDialog.Mode.RECEIPT, object : Callback<PayChannelType> {
                override fun call(type: PayChannelType) {
                    // The channel's str text written here is what actionApply later reads from
                    // tvWithdrawalWay as the withdrawal way.
                    view.binding.tvWithdrawalWay.setText(type.str)
                }
            }).show()
        }
    }


}
