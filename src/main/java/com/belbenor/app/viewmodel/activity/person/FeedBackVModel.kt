/*
 * Backs the feedback screen: it builds a title bar, keeps certification info fresh, and validates
 * and sends the feedback form. The right-hand "urgent" header item goes into checkPersonInfo,
 * which picks between a VIP password dialog and a prompt to complete the profile.
 * getCertificationInfo runs on every resume and stores its result in certificationEntity, which
 * vipDialogShow later reads. The submit listener calls dataCheck before feedback. All requests are
 * bound to the lifecycle and added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity.person

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ActivityFeedbackBinding
import com.belbenor.app.entity.request.FeedbackParam
import com.belbenor.app.entity.response.CertificationEntity
import com.belbenor.app.module.impl.CertificationModuleImpl
import com.belbenor.app.module.impl.SettingModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.PersonActivity
import com.belbenor.app.view.dialog.PerfectInfoDialog
import com.belbenor.app.view.dialog.VipPasswordDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.util.toast.ToastUtils
import ui.helper.ProgressDialogHelper
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 意见反馈
 */
class FeedBackVModel : BaseActivityVModel<ActivityFeedbackBinding>() {

    /**
     * Holds the latest certification result; it is written only by getCertificationInfo and read
     * by vipDialogShow, and get() returns null until the first response arrives.
     */
    private var certificationEntity = ObservableField<CertificationEntity>()

    override fun getItemLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun onViewAttached(view: View?) {
        initHeader()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume lets the urgent dialog see updated data after the user comes
        // back to this screen, for example from PersonActivity.
        getCertificationInfo()
    }

    /**
     * 初始化head
     */
    private fun initHeader() {
        val config = HeaderConfigBuilder()
        config.setBackgroundColor(R.color.white)
        //左边item
        val left = HeaderItemBuilder(getView().activity)
        left.setIcon(R.drawable.ic_back_small)
        left.setPaddingRes(R.dimen.dp_16)
        config.setLeftItem(left)
        //title
        val title = HeaderItem()
        title.setTitle(getString(R.string.str_feedback_title))
        title.textSize(R.dimen.font_16)
        title.setMaxLines(1)
        title.setTextColor(R.color.black)
        config.setTitleItem(title)
        //加急
        val right = HeaderItemTextBuilder(getString(R.string.str_feedback_urgent))
        right.setTextColor(R.color.color_ce9d40)
        right.setMaxLines(1)
        right.textSize(R.dimen.font_14)
        right.setPaddingRes(R.dimen.dp_16)
        right.setClickConsumer {
            checkPersonInfo()
        }
        config.setRightItem(right)
        // Binds the built header config into the titleBar include, with this view model as the
        // owner.
        ViewModelBinder.bind(getView().binding.titleBar, this, config.build())
    }

    /**
     * 获取证件信息
     */
    private fun getCertificationInfo() {
        // The result is stored in doOnNext on the main thread, so subscribe only needs an empty
        // consumer; errors go to the tagged error consumer.
        CertificationModuleImpl.getInstance().getCertificationInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result ->
                certificationEntity.set(result.result)
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getCertificationInfo--"))
            .addTo(compositeDisposable)
    }

    /**
     * 获取背景和手机号信息判断加急流程
     */
    private fun checkPersonInfo() {
        // Both values must be non-empty; an account with an email but an empty phone gets the tip
        // dialog instead of the VIP dialog.
        if (LocalUser.userEmail.isNotEmpty() && LocalUser.userPhone.isNotEmpty()) {
            vipDialogShow()
        } else {
            showTipDialog()
        }
    }

    /**
     * 完善个人信息弹窗
     */
    private fun showTipDialog() {
        // The lambda given to the dialog starts PersonActivity with no extras.
        PerfectInfoDialog(context) {
            AnkoInternals.internalStartActivity(context, PersonActivity::class.java, arrayOf<Pair<String, Any>>())
        }.show()
    }

    /**
     * 显示VIP弹窗
     */
    private fun vipDialogShow() {
        // Passes whatever entity is held at click time, which is null if the certification request
        // has not yet delivered.
        VipPasswordDialog(context, certificationEntity.get())
            .show()
    }

    /**
     * 提交反馈
     */
    fun actionFeedBack() = View.OnClickListener {
        // The fields are read again after validation and trimmed the same way, so the values sent
        // match the values checked.
        if (dataCheck()) {
            val params = FeedbackParam(
                getView().binding.etFeedbackContact.text.toString().trim(),
                getView().binding.etFeedbackContent.text.toString().trim()
            )
            feedback(params)
        }
    }

    /**
     * 表单提交数据校验
     */
    private fun dataCheck(): Boolean {
        // Contact is checked first, so when both fields are blank only the contact tip appears;
        // whitespace-only input counts as empty because of trim.
        if (getView().binding.etFeedbackContact.text.toString().trim().isEmpty()) {
            ToastUtils.show(getString(R.string.str_feedback_tip_contact))
            return false
        } else if (getView().binding.etFeedbackContent.text.toString().trim().isEmpty()) {
            ToastUtils.show(getString(R.string.str_feedback_tip_content))
            return false
        }
        return true
    }

    /**
     * 请求接口反馈
     * @param param FeedbackParam
     */
    private fun feedback(param: FeedbackParam) {
        // The loading dialog appears when the request is subscribed. On success a toast is shown
        // and the activity is finished, and the dialog is dismissed in doOnComplete.
        SettingModuleImpl.getInstance().submitFeedback(param)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastUtils.show(getString(R.string.str_feedback_submit_success))
                getView().activity.finish()
            }
            .doOnComplete { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--feedback--"))
            .addTo(compositeDisposable)
    }
}
