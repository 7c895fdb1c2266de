/*
 * Drives the screen that turns a typed or scanned cooperation code into a QR image. A click on the
 * generate action trims the text field and sends the code to CooperationModuleImpl on an IO
 * thread. On the main thread the returned url is rendered as a bitmap, kept in bitmap, shown in
 * clearButton, and showQrCode is set so the layout can reveal it. The save action writes that
 * stored bitmap, so it depends on a successful generate first. Scanning only fills the text field,
 * and the user still has to press generate.
 */
package com.belbenor.app.viewmodel.activity.cooperation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.CooperationCodeBinding
import com.belbenor.app.entity.request.CooperationParam
import com.belbenor.app.helper.PhotoHelper
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.belbenor.app.view.activity.ScanActivity
import com.belbenor.app.view.dialog.PromptDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel

import framework.core.common.interfaces.callback.Callback
import framework.core.common.util.ActivityLifecycleHelper
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import ui.helper.ProgressDialogHelper

import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.scanner.CodeEncryptHelper
import io.galvafen.utils.util.ScreenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * <pre>
 *     desc   : 创建协作码
 * </pre>
 */
class CooperationCodeVModel : BaseActivityVModel<CooperationCodeBinding>() {

    /**
     * 是否展示二维码
     */
    private val showQrCode = ObservableBoolean(false)

    /**
     * 创建协作码的二维码
     */
    private val bitmap = ObservableField<Bitmap>()

    override fun getItemLayoutId(): Int {
        return R.layout.activity_cooperation_code
    }

    override fun onViewAttached(view: View?) {
        initHeader()
    }

    /**
     * 生成协作码的二维码
     */
    private fun generateCode(param: CooperationParam) {
        CooperationModuleImpl.getInstance()
            .createCooperationCode(param)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Because this sits below subscribeOn, the loading dialog opens on the thread that
                // subscribes, here the click handler's main thread; doFinally hides it on success,
                // error or disposal.
                ProgressDialogHelper.showLoading(context, R.string.str_loading)
            }
            .map { it.result }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The url from the response is encoded into an image, and the bitmap is kept in
                // the field for actionSaveQrCode before it is shown and the QR flag is set.
                bitmap.set(generateQrCode(it.url))
                view.binding.clearButton.setImageBitmap(bitmap.get())
                showQrCode.set(true)
            }
            .doFinally {
                ProgressDialogHelper.dismissDialog()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--generateCode--"))
            .addTo(compositeDisposable)
    }

    /**
     * 生成二维码
     *
     * @return Bitmap
     */
    private fun generateQrCode(url: String): Bitmap {
        // Width and height are both the screen width in pixels, so the QR is square and spans the
        // screen.
        return CodeEncryptHelper.createQRCode(url, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context))
    }

    /**
     * 初始化头部
     */
    private fun initHeader() {
        val builder = HeaderConfig.HeaderConfigBuilder()
        builder.setBackgroundColor(R.color.white)
        val leftBuilder = HeaderItem.HeaderItemBuilder(view.activity).apply {
            setIcon(R.drawable.ic_back_small)
            setPaddingRes(R.dimen.dp_16)
        }
        builder.setLeftItem(leftBuilder)

        val titleText = HeaderItem().apply {
            setTitle(getString(R.string.str_cooperation_code_title))
            textSize(R.dimen.font_16)
            setTextStyle(Typeface.BOLD)
            setTextColor(R.color.black)
        }
        builder.setTitleItem(titleText)
        // Binds the built header config to the header view with this view model as owner; this
        // runs once, from onViewAttached.
        ViewModelBinder.bind(view.binding.header, this@CooperationCodeVModel, builder.build())
    }

    /**
     * 展示提示框
     */
    private fun showTipDialog() {
        // Shown only when the input is blank; the callback ignores the result, so closing the
        // dialog changes nothing.
        PromptDialog(context, Callback<String> { }, getString(R.string.str_cooperation_tip),
                getString(R.string.str_cooperation_know), getString(R.string.str_dialog_null)).show()
    }

    /**
     * 生成协作码
     */
    fun actionGenerateQrCode(): View.OnClickListener = View.OnClickListener {
        // Whitespace is trimmed first, so input made only of spaces counts as empty and opens the
        // tip dialog instead of sending a request.
        val code = view.binding.etCode.text.toString().trim()
        if (code.isNotEmpty()) {
            ActivityLifecycleHelper.hideSoftInput(view.activity)
            generateCode(CooperationParam(code))
        } else {
            showTipDialog()
        }
    }

    /**
     * 保存协作码
     */
    fun actionSaveQrCode(): View.OnClickListener = View.OnClickListener {
        // Uses the bitmap from the last successful generate; before one exists get() returns null
        // and the !! throws.
        PhotoHelper.savePhotoToLocal(context, PhotoHelper.saveBitmap(bitmap.get()!!))
    }
    
    /**
     * 扫码
     */
    fun actionScan() {
        // The block runs with the scan Intent as receiver, so this refers to that Intent, not to
        // the view model.
        ScanActivity.createIntent(context) {
            startScan(this)
        }
    }

    /**
     * 扫描结果
     */
    private fun startScan(intent: Intent) {
        // Cancelled scans and results without data are filtered out; otherwise the string extra
        // data replaces the code field, which the user can then submit with the generate action.
        ActivityLauncher.startForResult(view.activity, intent, 4396)
            .filter { it.isResultOk && it.data != null }
            .map { it.data.getStringExtra("data") }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                view.binding.etCode.setText(it)
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToAdd--"))
            .addTo(compositeDisposable)
    }

    fun getShowQrCode() = showQrCode

}
