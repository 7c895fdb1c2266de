/*
 * Runs the login screen, with phone and email pages held in a ScrollPagerModel and a WeChat login
 * path beside them. Two parallel observable lists drive the mode switch: index 0 marks the phone
 * tab and index 1 the email tab, and switching sets one entry selected and bold, resets the
 * others, and moves the pager to the same index. Either page reports failures through
 * onHandlerError, which fills errorText and shakes the error view. The pager is built in
 * onViewAttached, so the mode actions need the view attached first.
 */
package com.belbenor.app.viewmodel.activity.auth

import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.page.list.ScrollPagerModel
import com.belbenor.app.R
import com.belbenor.app.databinding.ActivityLoginBinding
import com.belbenor.app.entity.request.WXLoginParam
import com.belbenor.app.helper.ErrorTextHelper
import com.belbenor.app.module.impl.AuthModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.dialog.ContactServiceDialog
import com.belbenor.app.viewmodel.dialog.ContactServiceCDialogVModel
import com.belbenor.app.viewmodel.item.auth.ItemEmailLoginVModel
import com.belbenor.app.viewmodel.item.auth.ItemPhoneLoginVModel
import com.belbenor.app.viewmodel.item.auth.base.ItemVerificationCodeVModel
import app.ui.base.BaseView
import core.base.widget.pager.ScrollPageChangeListener
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.image.result.OpenResult
import core.social.wechat.WxLoginProvider
import core.social.wechat.WxLoginService
import framework.core.util.toast.ToastUtils
import io.galvafen.factory.GGFactory
import io.galvafen.http.error.exception.AccountWrittenOffException
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoLogger
import ui.helper.ProgressDialogHelper

open class LoginVModel : BaseViewModel<BaseView<ActivityLoginBinding>>(), AnkoLogger {

    /**
     * Assigned only in initViewPagerVModel. If actionEmailLogin or actionPhoneLogin runs before
     * onViewAttached, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var vPagerVModel: ScrollPagerModel
    var errorText = ObservableField<String>()

    /**
     * Indexed by PAGE_PHONE_LOGIN and PAGE_EMAIL_LOGIN, so phone starts selected. Entries are
     * changed in place and never replaced, because the layout observes these same objects.
     */
    val selectValues by lazy {
        listOf(
            ObservableBoolean(true),
            ObservableBoolean(false)
        )
    }

    val textStyleValues by lazy {
        listOf(
            ObservableInt(Typeface.BOLD),
            ObservableInt(Typeface.NORMAL)
        )
    }

    private fun initViewPagerVModel() {
        vPagerVModel = ScrollPagerModel(
            listOf(
                ItemPhoneLoginVModel(::onHandlerError),
                ItemEmailLoginVModel(::onHandlerError)
            )
        )
        // With swiping off, the page changes only through switchLoginMode, so the tab flags stay
        // in step with the visible page.
        vPagerVModel.setScrollEnabled(false)
        // 添加滑动监听器
        vPagerVModel.setPageChangeListener(object : ScrollPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (vPagerVModel.getPageVModel(position) as ItemVerificationCodeVModel).requestFocus()
            }
        })
        ViewModelBinder.bind(view.binding.scrollPager, this, vPagerVModel)
    }

    /**
     * 显示错误信息
     */
    private fun onHandlerError(throwable: Throwable?) {
        // A null throwable, or one with a null or empty message, clears the shown error instead of
        // displaying it, so a page can pass null to reset the text.
        if (throwable == null) {
            errorText.set("")
            return
        }
        if (throwable.message.isNullOrEmpty()) {
            errorText.set("")
            return
        }
        // The contact dialog is shown in addition to the error text, because execution falls
        // through to the set and shake below.
        if (throwable is AccountWrittenOffException) {
            ContactServiceDialog(context, ContactServiceCDialogVModel.TYPE.CANCELLATION).show()
        }
        errorText.set(throwable.message)
        ErrorTextHelper.shake(view.binding.errorText)
    }

    /**
     * 根据点击视图切换模式
     * @param index 当前view的位置
     */
    private fun switchLoginMode(index: Int) {
        // One index serves both observable lists and the pager, so the PAGE_ constants must match
        // the list order and the page order.
        switchLoginMode(selectValues[index], textStyleValues[index])
        // 切换对应的page
        vPagerVModel.setCurrentItem(index)
    }

    /**
     * 选中当前的选项
     */
    private fun switchLoginMode(
        selectValue: ObservableBoolean,
        textStyle: ObservableInt
    ) {
        // For example, with index 1 the email flag becomes true and the phone flag false. The
        // style loop likewise makes email BOLD and phone NORMAL.
        selectValues.forEach {
            if (selectValue == it) {
                selectValue.set(true)
            } else {
                it.set(false)
            }
        }
        textStyleValues.forEach {
            if (textStyle == it) {
                textStyle.set(Typeface.BOLD)
            } else {
                it.set(Typeface.NORMAL)
            }
        }
    }

    /** 邮箱登录 */
    fun actionEmailLogin() {
        // Returns early when email is already shown, so selection and page are not set again.
        if (vPagerVModel.currentPage == PAGE_EMAIL_LOGIN) {
            return
        }
        switchLoginMode(PAGE_EMAIL_LOGIN)
    }

    /** 手机登录 */
    fun actionPhoneLogin() {
        if (vPagerVModel.currentPage == PAGE_PHONE_LOGIN) {
            return
        }
        switchLoginMode(PAGE_PHONE_LOGIN)
    }

    /**
     * 微信登录
     */
    fun actionWxLogin() {
        // The WeChat provider is bound to the current activity.
        val wxLoginProvider =
            GGFactory.getMethod(WxLoginService::class.java).asService<WxLoginProvider>(view.activity)
        wxLoginProvider.login()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                ProgressDialogHelper.showLoading(context, R.string.str_loading)
            }
            .takeUntil { t: OpenResult<String> ->
                t.status != 0
            }
            .map {
                // A null result becomes an empty string in the login parameter.
                WXLoginParam(it.result ?: "")
            }
            .flatMap {
                AuthModuleImpl.getInstance().loginByWx(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastUtils.show(R.string.str_login_success)
                LocalUser.getInstance().onLoginSuccess(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                ToastUtils.show(it?.message ?: "")
            }
            .doFinally {
                ProgressDialogHelper.dismissDialog()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--loginWX--"))
            .addTo(compositeDisposable)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onViewAttached(view: View?) {
        initViewPagerVModel()
    }

    /**
     * These are positions in the pager and in both observable lists, in that order.
     */
    companion object {
        /** 手机号登录的 page*/
        const val PAGE_PHONE_LOGIN = 0
        /** 邮箱登录*/
        const val PAGE_EMAIL_LOGIN = 1
    }

}
