/*
 * Builds the list shown on the "mine" page: a header, an order group, a fixed set of option rows
 * that open other pages, and, outside production, a red text row with build details. When the view
 * attaches, swipe refresh is turned off, isLogin is seeded from LocalUser, and the login token
 * stream is subscribed. Each token emission updates isLogin and rebuilds the whole list on the
 * main thread. Lazy loading also rebuilds the list, and the step before it refreshes the unread
 * news count and the order counts. Four option rows launch their page through starPage, so that
 * launch runs only inside LocalUser.requireLogin.
 */
package com.belbenor.app.viewmodel.page.mine

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.AppEnv
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.repository.LocalNews
import com.belbenor.app.repository.LocalOrderCount
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.CommonProblemsActivity
import com.belbenor.app.view.activity.auth.RegisterProtocolActivity
import com.belbenor.app.view.activity.cooperation.MyInviteCodeActivity
import com.belbenor.app.view.activity.cooperation.MyReferencesActivity
import com.belbenor.app.view.activity.mine.CollectActivity
import com.belbenor.app.view.activity.mine.CouponActivity
import com.belbenor.app.view.activity.mine.MineProductCommentActivity
import com.belbenor.app.view.dialog.PromptDialog
import com.belbenor.app.viewmodel.item.mine.ItemMineHeaderVModel
import com.belbenor.app.viewmodel.item.mine.ItemMineOptionVModel
import com.belbenor.app.viewmodel.item.mine.ItemMineOrderGroupVModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import app.page.list.TextViewModel
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

/**
 * Description:我的Fragment页面ViewModel
 */
class PageMineVModel : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>(), LazyLoadHelper,
    LazyHelperProvider {
    /**
     * Created on first access, with this view model handed to the helper.
     */
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    /**
     * Starts false. It is set again in onViewAttached and on every token emission, where an empty
     * token means logged out.
     */
    var isLogin = ObservableBoolean(false)

    override fun onViewAttached(view: View?) {
        // Pull to refresh is off. The list changes only through token emissions and lazy loading.
        swipeRefreshLayout.isEnabled = false
        isLogin.set(LocalUser.getInstance().isLoggedIn)
        // Must run after isLogin is seeded, because each emission overwrites isLogin and rebuilds
        // the rows.
        observeUser()
    }

    private fun addViewModels() {
        // Clearing first lets repeated calls, from every token emission and every lazy load,
        // replace the rows instead of adding duplicates. The order of the add calls below is the
        // order shown on screen.
        adapter.clear()
        adapter.add(ItemMineHeaderVModel())
        adapter.add(ItemMineOrderGroupVModel())
        adapter.add(collectVModel)
        adapter.add(couponVModel)
        adapter.add(referrerVModel)
        adapter.add(commentVModel)
        adapter.add(inviteVModel)
        adapter.add(questionVModel)
        adapter.add(privacyPolicyVModel)
        // The build-info row is added only when the build is not production.
        if (!AppEnv.isProduction) {
            adapter.add(testFlagVModel)
        }
        adapter.notifyDataSetChanged()
        toggleEmptyView()
    }

    /**
     * Each option property is a getter, so every read builds a new row view model and every
     * rebuild gets fresh rows with fresh callbacks.
     */
    private val commentVModel: BaseViewModel<*>
        get() {
            return ItemMineOptionVModel().apply {
                iconRes = R.drawable.ic_mine_comment
                optionRes = R.string.str_mine_product_comment
                callback = Callback<View> {
                    starPage<MineProductCommentActivity>()
                }
            }
        }

    private val couponVModel: BaseViewModel<*>
        get() {
            return ItemMineOptionVModel().apply {
                iconRes = R.drawable.ic_mine_discount_coupon
                optionRes = R.string.str_mine_coupon
                callback = Callback<View> {
                    starPage<CouponActivity>()
                }
            }
        }

    private val referrerVModel: BaseViewModel<*>
        get() {
            return ItemMineOptionVModel().apply {
                iconRes = R.drawable.ic_mine_recommend
                optionRes = R.string.str_mine_referrer
                callback = Callback<View> {
                    starPage<MyReferencesActivity>()
                }
            }

        }

    private val inviteVModel: BaseViewModel<*>
        get() {
            return ItemMineOptionVModel().apply {
                iconRes = R.drawable.ic_mine_invite
                optionRes = R.string.str_mine_invite
                callback = Callback<View> {
                    // Invite is gated twice: the user must be logged in, and both the real name
                    // and the phone must be non-empty. If either is missing, a prompt is shown
                    // instead of the page.
                    LocalUser.getInstance().requireLogin {
                        // the invite code page needs both profile fields filled in
                        if (LocalUser.realName.isNotEmpty() && LocalUser.userPhone.isNotEmpty()) {
                            view.context.startActivity<MyInviteCodeActivity>()
                        } else {
                            // The dialog's callback does nothing, so the dialog only informs the
                            // user and has no follow-up action.
                            PromptDialog(
                                context,
                                Callback<String> { },
                                getString(R.string.str_info_perfect),
                                getString(R.string.str_cooperation_know),
                                getString(R.string.str_dialog_null)
                            ).show()
                        }
                    }
                }
            }
        }

    private val questionVModel: BaseViewModel<*>
        get() {
            return ItemMineOptionVModel().apply {
                iconRes = R.drawable.ic_mine_question
                optionRes = R.string.str_mine_question
                callback = Callback<View> {
                    view.context.startActivity<CommonProblemsActivity>()
                }
            }
        }

    private val privacyPolicyVModel: BaseViewModel<*>
        get() {
            return ItemMineOptionVModel().apply {
                iconRes = R.drawable.ic_privacy_policy
                optionRes = R.string.str_mine_privacy_policy
                callback = Callback<View> {
                    // This row opens its page without any login check.
                    RegisterProtocolActivity.start(context, false)
                }
            }
        }

    private val collectVModel: BaseViewModel<*>
        get() {
            return ItemMineOptionVModel().apply {
                iconRes = R.drawable.ic_mine_collect
                optionRes = R.string.str_mine_collect
                callback = Callback<View> {
                    starPage<CollectActivity>()
                }
            }
        }

    /**
     * Example: for a flavor such as dev, a debug build shows "dev_测试包", and a non-debug build
     * shows "dev_测试包_" followed by PACKAGE_TIME.
     */
    private val testFlagVModel: BaseViewModel<*>
        get() {
            val flavor = AppEnv.flavor
            var str = flavor + "_测试包"
            if (!AppEnv.isDebug) {
                str += "_" + AppEnv.PACKAGE_TIME
            }
            return TextViewModel.Builder()
                .setText(str)
                .setTextSize(R.dimen.font_17)
                .setTextColorRes(R.color.red)
                .setPaddingTop(R.dimen.dp_15)
                .setPaddingRight(R.dimen.dp_21)
                .setPaddingBottomRes(R.dimen.dp_21)
                .setPaddingStart(R.dimen.dp_15)
                .build()
        }

    /**
     * The real work happens in doOnNext, so subscribe gets an empty consumer for values. Errors go
     * to RxActions.errorConsumer with the given tag. The subscription is bound to the lifecycle
     * and also added to compositeDisposable.
     */
    private fun observeUser() {
        LocalUser
            .getInstance()
            .getTokenProperty()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<String> {
                // Any non-empty token counts as logged in. No other check is made.
                if (it.isEmpty()) {
                    isLogin.set(false)
                } else {
                    isLogin.set(true)
                }
                // The list is rebuilt on every emission, even when the login state has not
                // changed.
                addViewModels()
            })
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(
                Functions.emptyConsumer(),
                RxActions.errorConsumer("--observeUser--")
            )
            .addTo(compositeDisposable)

    }

    /**
     * 判断是否登录，再启动页面
     */
    private inline fun <reified T : Activity> starPage() {
        // The reified T lets startActivity<T> name the activity class at the call site. The launch
        // happens only inside the block that requireLogin runs.
        LocalUser.getInstance().requireLogin {
            view.context.startActivity<T>()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lazy load
    ///////////////////////////////////////////////////////////////////////////
    override fun lazyLoadAfter() {
        // The qualified super picks LazyLoadHelper's implementation of this method.
        super<LazyLoadHelper>.lazyLoadAfter()
    }

    override fun lazyLoadBefore() {
        super<LazyLoadHelper>.lazyLoadBefore()
        // The unread news count and the order counts are refreshed each time lazy loading begins,
        // before lazyLoadData rebuilds the list.
        LocalNews.getInstance().updateUnreadCount()
        LocalOrderCount.getInstance().refreshOrderCount()
    }

    /**
     * Lazy 调用处理数据
     */
    override fun lazyLoadData() {
        // This uses the same rebuild as the token observer, so the list always ends up with the
        // same set of rows.
        addViewModels()
    }

}
