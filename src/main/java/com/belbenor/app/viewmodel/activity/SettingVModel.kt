/*
 * Drives the settings screen. It keeps an observable login flag for the layout, adds a header, and
 * hands out click listeners for navigation, logout and account cancellation. The login flag is
 * seeded when the view attaches and then follows every token emission from LocalUser. Logout and
 * cancellation each go through a confirm dialog before calling AuthModuleImpl. On a successful
 * emission the local user is cleared and the activity finishes. Every Rx subscription is bound to
 * the lifecycle and added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity

import android.view.View

import androidx.databinding.ObservableBoolean

import com.belbenor.app.R
import com.belbenor.app.databinding.SettingBinding
import com.belbenor.app.helper.UrlHelper
import com.belbenor.app.module.impl.AuthModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.AboutActivity
import com.belbenor.app.view.activity.FeedBackActivity
import com.belbenor.app.view.activity.PersonActivity
import com.belbenor.app.view.activity.address.AddressManagerActivity
import com.belbenor.app.view.dialog.ConfirmDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel

import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import framework.core.util.toast.ToastUtils
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import ui.helper.ProgressDialogHelper
import app.page.list.HeaderConfig
import app.page.list.HeaderItem

import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

/*
 * 类描述: 设置界面 ViewModel
 */

class SettingVModel : BaseActivityVModel<SettingBinding>() {

    /**
     * Bound by the layout. It is written both from LocalUser.isLoggedIn on attach and from the
     * token stream in observeUser.
     */
    var isLogin = ObservableBoolean(false)

    /**
     * Subscribing at construction means token changes are tracked from the start, even before a
     * view is attached.
     */
    init {
        observeUser()
    }

    override fun getItemLayoutId(): Int = R.layout.activity_setting

    override fun onViewAttached(view: View?) {
        // Seeds the flag from the current login state so the screen starts correct without waiting
        // for a token emission.
        isLogin.set(LocalUser.getInstance().isLoggedIn)
        //连接地址加载
        UrlHelper.getInstance().refreshUrl()
        //初始化头部信息
        initHeader()
    }

    /**
     * 初始化头部信息
     */
    private fun initHeader() {
        // The built header config is bound into the included header binding of this screen's
        // layout rather than into a passed-in container.
        HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            setLeftItem(HeaderItem.HeaderItemBuilder(view.activity).apply {
                setIcon(R.drawable.ic_back_small)
                setPaddingRes(R.dimen.dp_16)
            })
            setTitleItem(HeaderItem().apply {
                setTitle(getString(R.string.str_setting_title))
                textSize(R.dimen.font_16)
                setMaxLines(1)
                setTextColor(R.color.black)
            })
        }.build().apply {
            //绑定跟布局
            ViewModelBinder.bind(this@SettingVModel.view.binding.includedBinding, this@SettingVModel, this)
        }
    }

    /**
     * 监听用户的变化
     */
    private fun observeUser() {
        // Emissions are moved to the main thread because isLogin drives bound views.
        LocalUser.getInstance()
                .getTokenProperty()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // An empty token means logged out; any other value means logged in.
                    if (it.isEmpty()) {
                        isLogin.set(false)
                    } else {
                        isLogin.set(true)
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe({}, RxActions.errorConsumer("--observeUser--"))
                .addTo(compositeDisposable)
    }

    /**
     * 显示Logout询问弹框
     */
    private fun showConfirmExitDialog() {
        // Only the right button starts the logout request; the left button has no callback
        // attached.
        ConfirmDialog(
                context = view.context,
                reminder = getString(R.string.str_exit_hint),
                leftText = getString(R.string.str_exit_cancel),
                rightText = getString(R.string.str_exit_confirm),
                leftCall = null,
                color = ResHelper.getColor(R.color.color_252525),
                rightCall = Callback {
                    logout()
                }
        ).show()
    }

    /**
     * 显示cancellation询问弹框
     */
    private fun showCancellationDialog() {
        ConfirmDialog(
                context = view.context,
                reminder = getString(R.string.str_cancellation_hint),
                leftText = getString(R.string.str_exit_cancel),
                rightText = getString(R.string.str_exit_confirm),
                leftCall = null,
                color = ResHelper.getColor(R.color.color_252525),
                rightCall = Callback {
                    cancellation()
                }
        ).show()
    }

    /**
     * Logout注销登录
     */
    private fun logout() {
        // The request runs on the io scheduler, and the loading dialog appears on subscribe. The
        // emission is handled on the main thread, where the local session is cleared before the
        // activity finishes. The dialog is dismissed in doOnComplete.
        AuthModuleImpl
                .getInstance()
                .requestLogout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_loading_logout) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    LocalUser.getInstance().logout()
                    //销毁当前页面
                    view.activity!!.finish()
                }
                .doOnComplete {
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe({}, RxActions.errorConsumer("--logout--"))
                .addTo(compositeDisposable)
    }

    /**
     * 注销账号
     */
    private fun cancellation() {
        // Follows the same flow as logout, but calls cancelAccount and shows a toast after the
        // local user is cleared.
        AuthModuleImpl
                .getInstance()
                .cancelAccount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_loading_cancellation) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    LocalUser.getInstance().logout()
                    ToastUtils.show(R.string.str_cancellation)
                    //销毁当前页面
                    view.activity!!.finish()
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe({}, RxActions.errorConsumer("--logout--"))
                .addTo(compositeDisposable)
    }

    /*************事件监听************/
    /**
     * 关于我们点击事件
     */
    fun actionAboutUs(): View.OnClickListener {
        // Each call returns a new listener. A click opens the about page without any login check.
        return View.OnClickListener {
            view.activity.startActivity<AboutActivity>()
        }
    }

    /**
     * 意见反馈点击事件
     */
    fun actionFeedBack(): View.OnClickListener {
        return View.OnClickListener {
            // Feedback is the only navigation action here wrapped in LocalUser.requireLogin. The
            // other actions start their activities directly.
            LocalUser.getInstance().requireLogin {
                view.context.startActivity<FeedBackActivity>()
            }
        }
    }

    /**
     * 退出当前账号点击事件
     */
    fun actionLogout(): View.OnClickListener {
        // A click only opens the confirm dialog; no logout request is sent until the right button
        // is pressed.
        return View.OnClickListener {
            showConfirmExitDialog()
        }
    }

    /**
     * 账号注销
     */
    fun actionCancellation(): View.OnClickListener {
        // A click only opens the cancellation dialog; cancelAccount is called only from that
        // dialog's right button.
        return View.OnClickListener {
            showCancellationDialog()
        }
    }

    /**
     * 修改个人信息点击事件
     */
    fun actionPersonInfo(): View.OnClickListener {
        return View.OnClickListener {
            // Opens the personal info page from the view's context, with no login check here.
            view.context.startActivity<PersonActivity>()
        }
    }

    /**
     * 地址管理点击事件
     */
    fun actionAddressManager(): View.OnClickListener {
        // Opens address management from the view's context, with no login check here.
        return View.OnClickListener {
            view.context.startActivity<AddressManagerActivity>()
        }
    }
}
