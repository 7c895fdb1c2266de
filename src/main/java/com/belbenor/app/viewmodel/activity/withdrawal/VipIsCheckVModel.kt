/*
 * Backs a data-binding screen that shows the user's balance, business details and VIP badge, with
 * cards that open related screens. On attach it sizes the header under a transparent status bar
 * and loads with a blocking progress dialog, and each resume reloads without the dialog. A load
 * zips the balance and business requests and writes their results into observable fields. Only
 * when both finish does it read the locally stored user to set the VIP label and display name.
 * Click handlers are exposed as listener factories for the layout to bind.
 */
package com.belbenor.app.viewmodel.activity.withdrawal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ActivityVipIsCheckBinding
import com.belbenor.app.entity.response.BalanceEntity
import com.belbenor.app.entity.response.UserBusinessEntity
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.helper.DialogHelper
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.WithDrawalActivity
import com.belbenor.app.view.activity.WithDrawalDetailsActivity
import com.belbenor.app.view.activity.cooperation.IntroduceActivity
import com.belbenor.app.view.activity.cooperation.MyRecommendActivity
import com.belbenor.app.view.activity.information.PostInformationActivity
import com.belbenor.app.view.activity.mine.MineCommentActivity
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import core.databinding.lifecycle.LifecycleTransformers
import ui.helper.ProgressDialogHelper
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.internals.AnkoInternals

/**
 * The constructor argument only seeds the identify observable for the layout to bind; no method
 * here changes it.
 */
class VipIsCheckVModel(identify: String?) : BaseActivityVModel<ActivityVipIsCheckBinding>() {
    override fun getItemLayoutId(): Int = R.layout.activity_vip_ischeck

    /**
     * These observables are written by getUserVipInfo and setVipState, so bound views refresh when
     * a load finishes; vipLevel starts empty and showVip false, so the badge stays hidden until
     * the first load completes.
     */
    var userBalanceText: ObservableField<String> = ObservableField()
    var identify: ObservableField<String> = ObservableField(identify)
    var userBusiness: ObservableField<UserBusinessEntity> = ObservableField()
    var vipLevel: ObservableField<String> = ObservableField("")
    var showVip: ObservableBoolean = ObservableBoolean(false)
    var userTxt: ObservableField<String> = ObservableField()


    /**
     * 获取用户余额信息
     */
    private fun getUserBalance() = CooperationModuleImpl.getInstance().fetchUserBalance()

    /**
     * 获取用户商务信息
     */
    private fun getUserBusinessInfo() = CooperationModuleImpl.getInstance().fetchUserBusinessInfo()

    /**
     * 获取用户会员信息
     */
    private fun getUserVipInfo(isFirst: Boolean) {
        // zip waits for one result from each request and pairs them, so neither field is written
        // until both have answered. The combiner stores the values as a side effect and returns
        // Unit, leaving nothing for the subscriber to consume. An error from either request ends
        // the chain in the error consumer.
        Observable
                .zip(getUserBalance(),
                        getUserBusinessInfo(),

                        BiFunction<HttpResult<BalanceEntity>, HttpResult<UserBusinessEntity>, Unit>
                        { balance, business ->
                            this.userBalanceText.set(balance.result.balance)
                            this.userBusiness.set(business.result)
                        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Only the attach-time call passes true, so resume-time reloads update the
                    // fields without a progress dialog.
                    if (isFirst)
                        ProgressDialogHelper.showLoading(context, R.string.str_is_loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs on the main thread after both requests complete. The VIP state comes
                    // from the locally stored user, not from the fetched responses, and the !!
                    // throws if no user entity is stored.
                    setVipState(LocalUser.getInstance().userEntity.get()!!)
                    ProgressDialogHelper.dismissDialog()
                }
                .compose<Unit>(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getUserVipInfo--"))
                .addTo(compositeDisposable)

    }

    /**
     * 设置是否为Vip状态
     */
    private fun setVipState(entity: UserEntity) {
        // A level of 0 hides the badge; any other level, e.g. 3, is formatted into the
        // str_user_vip_level template and the badge is shown.
        if (entity.level.equals(0)) {
            showVip.set(false)
        } else {
            vipLevel.set(String.format(getString(R.string.str_user_vip_level), entity.level))
            showVip.set(true)
        }
        // Prefers the real name and falls back to the phone number when the real name is an empty
        // string.
        userTxt.set(
                if ((entity.realName).isEmpty())
                    entity.phone
                else
                    entity.realName

        )
    }

    /**
     * 我的动态Card
     */
    fun actionMyDynamic(): View.OnClickListener {
        // Each listener resolves the context from the bound view at click time and starts its
        // target screen with no extras; the card listeners below follow the same pattern.
        return View.OnClickListener {
            AnkoInternals.internalStartActivity(view.context, MineCommentActivity::class.java, arrayOf())
        }
    }

    /**
     * 我推荐的用户Card
     */
    fun actionMyRecommendedUser(): View.OnClickListener {
        return View.OnClickListener {
            AnkoInternals.internalStartActivity(view.context, MyRecommendActivity::class.java, arrayOf())
        }
    }

    /**
     * 即时提现Card
     */
    fun actionImmediateWithdrawal(): View.OnClickListener {
        return View.OnClickListener {
            AnkoInternals.internalStartActivity(view.context, WithDrawalActivity::class.java, arrayOf())
        }
    }

    /**
     * 提现明细按钮
     */
    fun actionWithdrawalDetails(): View.OnClickListener {
        return View.OnClickListener {
            AnkoInternals.internalStartActivity(view.context, WithDrawalDetailsActivity::class.java, arrayOf())
        }
    }

    /**
     * 发布动态点击事件
     */
    fun actionPostDynamic(): View.OnClickListener {
        return View.OnClickListener {
            // Posting first asks for a media type; the post screen is opened only from the
            // dialog's callback.
            showMediaTypeDialog()
        }
    }

    override fun onViewAttached(attachedView: View?) {
        // The cast requires the view model's context to be an Activity.
        StatusBarUtils.setTransparentStatusBar(context as Activity)
        (view.binding.clCertificationHeader.layoutParams as ViewGroup.MarginLayoutParams)
                .also {
                    // Pulls the header up to sit under the transparent status bar, e.g. a status
                    // bar height of 72 gives a top margin of 62.
                    it.topMargin = StatusBarUtils.getStatusBarHeight(context) - 10
                }
                .apply {
                    // Reassigning the params is what makes the view lay out again with the changed
                    // margin.
                    view.binding.clCertificationHeader.layoutParams = this
                }
        // First load, shown with the progress dialog.
        getUserVipInfo(true)
    }

    override fun onResume() {
        super.onResume()
        // Fetches again without the dialog whenever the screen resumes.
        getUserVipInfo(false)
    }

    fun actionActivityIntroduce(): View.OnClickListener {
        return View.OnClickListener {
            AnkoInternals.internalStartActivity(view.context, IntroduceActivity::class.java, arrayOf())
        }
    }

    /**
     * 上部工具栏返回按鈕
     */
    fun actionBack(): View.OnClickListener {
        // Back finishes the hosting Activity.
        return View.OnClickListener {
            (this.context as Activity).finish()
        }
    }

    private fun showMediaTypeDialog() {
        DialogHelper.showMediaTypeDialog(context) {
            // Passes the chosen media type's value as the data extra, together with an information
            // extra.
            AnkoInternals.internalStartActivity(view.activity, PostInformationActivity::class.java,
                    arrayOf("data" to it.value,
                            "information" to ""))
        }
    }

}
