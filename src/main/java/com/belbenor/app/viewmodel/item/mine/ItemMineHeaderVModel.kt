/*
 * Drives the header of the Mine page: the settings, messages and login/register entries and, once
 * logged in, the user's avatar, nickname, VIP level and unread badge. Its observable fields feed
 * the layout. Three store subscriptions, started on the first attach, keep them current: the login
 * token toggles isLogin, the stored user fills the profile fields through setUser, and the stored
 * unread counts are summed into newsCount. Entries that open personal screens go through
 * LocalUser.requireLogin.
 */
package com.belbenor.app.viewmodel.item.mine

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemMineHeaderBinding
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.repository.LocalNews
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.PersonActivity
import com.belbenor.app.view.activity.SettingActivity
import com.belbenor.app.view.activity.auth.LoginActivity
import com.belbenor.app.view.activity.auth.RegisterActivity
import com.belbenor.app.view.activity.news.NewsActivity
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.StatusBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

/**
 * 我的页面头部：设置、消息、登录/注册入口，登录后显示用户头像、昵称、会员等级与未读消息数
 */
class ItemMineHeaderVModel : BaseViewModel<BindingView<ItemMineHeaderBinding>>() {

    /**
     * 是否登录；登录显示用户信息，未登录显示登录/注册按钮
     */
    val isLogin = ObservableBoolean(LocalUser.getInstance().isLoggedIn)

    val nikeName = ObservableField<String>()

    val avatar = ObservableField<String>()

    val showVip = ObservableBoolean(false)

    val vipLevel = ObservableField<String>()

    /**
     * Nothing fills it: the stored user carries no creation time.
     */
    val createTime = ObservableField<String>()

    /**
     * 未读消息数量（系统 + 订单），0 时不显示
     */
    val newsCount = ObservableInt(0)

    /**
     * The header sits under the transparent status bar, so its content starts below it.
     */
    val topPadding = ObservableInt(0)

    /**
     * A row is bound again each time it is recycled; the stores are observed from the first bind
     * only.
     */
    private var observing = false

    override fun getItemLayoutId(): Int = R.layout.item_mine_header

    override fun onViewAttached(view: View?) {
        // The status-bar height is read again on every attach.
        topPadding.set(StatusBarUtils.getStatusBarHeight(context))
        // The avatar and the nickname open the profile.
        this.view.binding.avatarImage.setOnClickListener(actionPerson())
        // Unlike the store observers, the listeners are set on every attach, so whatever binding
        // this.view holds at that moment gets them.
        this.view.binding.nicknameText.setOnClickListener(actionPerson())
        if (!observing) {
            observing = true
            observeUser()
            observeNews()
        }
    }

    private fun observeUser() {
        LocalUser.getInstance()
            .getTokenProperty()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { isLogin.set(it.isNotEmpty()) }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observeLogin--"))
            .addTo(compositeDisposable)
        // The stored user is emitted at once and again on each change, so the header follows
        // profile changes while observed.
        LocalUser.getInstance()
            .userEntity
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { setUser(it) }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observeUser--"))
            .addTo(compositeDisposable)
    }

    private fun observeNews() {
        LocalNews.getInstance()
            .unreadInfo
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { newsCount.set(it.systemUnreadCount + it.orderUnreadCount) }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observeNews--"))
            .addTo(compositeDisposable)
    }

    private fun setUser(user: UserEntity) {
        // A user without a nickname is shown by the phone number, or else by the email.
        nikeName.set(user.nickname.ifEmpty { user.phone.ifEmpty { user.email } })
        avatar.set(user.avatar)
        // Level 0 hides the VIP badge.
        if (user.level == 0) {
            showVip.set(false)
        } else {
            // The resource string is a format pattern. For level 3, the level number fills its
            // placeholder before the badge is shown.
            vipLevel.set(String.format(getString(R.string.str_user_vip_level), user.level))
            showVip.set(true)
        }
    }

    /**
     * 设置
     */
    fun actionSetting() = View.OnClickListener {
        view.context.startActivity<SettingActivity>()
    }

    /**
     * 消息（需登录）
     */
    fun actionMessage() = View.OnClickListener {
        // The messages screen is started only from inside the requireLogin block.
        LocalUser.getInstance().requireLogin {
            view.context.startActivity<NewsActivity>()
        }
    }

    /**
     * 登录
     */
    fun actionLogin() = View.OnClickListener {
        view.context.startActivity<LoginActivity>()
    }

    /**
     * 注册
     */
    fun actionRegister() = View.OnClickListener {
        view.context.startActivity<RegisterActivity>()
    }

    /**
     * 个人资料（需登录）
     */
    private fun actionPerson() = View.OnClickListener {
        LocalUser.getInstance().requireLogin {
            view.context.startActivity<PersonActivity>()
        }
    }
}
