/*
 * Drives the agreement checkbox row, where checkProtocol holds the checked state. While
 * isFirstSubmitOrder is true, a tap on the box opens the protocol page instead of toggling it.
 * When the page returns OK with data, its boolean "data" extra is written into checkProtocol. When
 * isFirstSubmitOrder is false, taps toggle the state directly. The result subscription is bound to
 * this view model's lifecycle and added to its compositeDisposable.
 */
package com.belbenor.app.viewmodel.item

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemUserAgreementCheckBinding
import com.belbenor.app.view.activity.auth.RegisterProtocolActivity
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import lib.text.span.Spanny
import app.ui.base.BindingView
import framework.core.common.AppManager
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class ItemUserAgreementCheckVModel(
    var isFirstSubmitOrder : Boolean = false, // 是否第一次提交订单
    var checkProtocol: ObservableBoolean = ObservableBoolean() // true 打钩 false 未打钩
) : BaseViewModel<BindingView<ItemUserAgreementCheckBinding>>() {

    init {
        // For example, isFirstSubmitOrder true starts the box unchecked, and false starts it
        // checked. Any earlier value of a passed-in ObservableBoolean is overwritten.
        checkProtocol.set(!isFirstSubmitOrder)
    }

    override fun getItemLayoutId(): Int = R.layout.item_user_agreement_check

    override fun onViewAttached(view: View?) = Unit

    /**
     * 处理协议内容 - 修改字体颜色
     */
    fun getRegisterProtocolText(): CharSequence {
        return Spanny().apply {
            append(getString(R.string.str_register_protocol_hint))
            // Only the leading hint stays uncoloured. The agreement title, the connector and the
            // policy title each get their own span of color_ce9d40.
            append(getString(R.string.str_user_agreement), ForegroundColorSpan(getColor(R.color.color_ce9d40)))
            append(getString(R.string.str_and), ForegroundColorSpan(getColor(R.color.color_ce9d40)))
            append(getString(R.string.str_privacy_policy), ForegroundColorSpan(getColor(R.color.color_ce9d40)))
        }
    }

    /**
     * 选中/跳转登记协议界面
     */
    fun actionCheck() = View.OnClickListener {
        // 协议一压就跳转
        if(isFirstSubmitOrder) {
            jumpRegisterProtocolPage()
            return@OnClickListener
        }

        // 跳过首次提交订单 - 当点击协议按钮的时候 checkProtocol取反
        checkProtocol.set(!checkProtocol.get())
        isFirstSubmitOrder = false
    }

    fun actionRegisterProtocolPage() = View.OnClickListener {
        jumpRegisterProtocolPage()
    }

    /**
     * 跳转协议 - 自动签署
     */
    private fun jumpRegisterProtocolPage() {
        // A cancelled page or a null result Intent is filtered out and leaves checkProtocol
        // unchanged. A missing extra maps to false, which unchecks the box.
        ActivityLauncher.startForResult(AppManager.currentActivity(), RegisterProtocolActivity.buildIntent(context))
                .filter { result -> result.isResultOk && result.data != null }
                .map { t -> t.data.getBooleanExtra("data", false) }
                .doOnNext { checkProtocol.set(it) }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--actionRegisterProtocolPage--"))
                .addTo(compositeDisposable)
    }



}
