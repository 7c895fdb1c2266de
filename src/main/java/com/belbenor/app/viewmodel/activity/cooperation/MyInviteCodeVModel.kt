/*
 * Drives the invite-code screen: when the view attaches, it builds the header and then requests
 * the invite code. The result fills an observable code text and a QR bitmap, which is shown in two
 * image views. The request runs on an IO thread and its result is applied on the main thread; the
 * subscription is tied to the view model lifecycle and added to compositeDisposable. Click
 * listeners exposed to the layout copy the current code text, open the code generation screen, or
 * capture the clSave layout as an image and store it.
 */
package com.belbenor.app.viewmodel.activity.cooperation

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.MyInviteCodeBinding
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem
import app.page.list.HeaderItem.HeaderItemBuilder
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import com.belbenor.app.helper.PhotoHelper
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.belbenor.app.view.activity.cooperation.CooperationCodeActivity
import com.belbenor.app.view.activity.cooperation.CooperativeRecordActivity
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import framework.core.util.toast.ToastUtils
import io.galvafen.rx.RxActions
import io.galvafen.scanner.CodeEncryptHelper
import io.galvafen.utils.util.Systems
import io.galvafen.utils.util.ScreenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

/**
 * Description:我的邀请码
 */
class MyInviteCodeVModel : BaseActivityVModel<MyInviteCodeBinding>() {
    /**
     * Until the request returns, this holds the placeholder string, and that placeholder is what
     * actionCopyCode copies.
     */
    var code = ObservableField<String>(getString(R.string.str_dialog_null))
    /**
     * Holds the last generated QR image; both image views are given this same Bitmap instance.
     */
    private var bitmap: ObservableField<Bitmap> = ObservableField()

    /**
     * 生成Bitmap
     * @param text         需要转换为二维码的内容
     * @return bitmap
     */
    private fun generateQrCode(text: String): Bitmap {
        // Width and height are both the screen width, so the QR image is square; on a
        // 1080-pixel-wide screen it is 1080 by 1080.
        return CodeEncryptHelper.createQRCode(text, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context))
    }


    // 获取推荐码和推广链接
    private fun getPersonInvite() {
        // subscribeOn moves the fetch to the IO scheduler, and observeOn switches threads before
        // doOnNext so the binding's views are touched on the main thread. Errors go to the tagged
        // error consumer rather than being thrown.
        CooperationModuleImpl.getInstance().fetchInviteCode()
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    code.set(it.code)
                    // The QR encodes the returned URL, not the code, so the scanned content and
                    // the text shown are different values.
                    bitmap.set(generateQrCode(it.url))
                    view.binding.ivQrCodeSave.setImageBitmap(bitmap.get())
                    view.binding.ivQrCode.setImageBitmap(bitmap.get())
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getPersonInvite--"))
                .addTo(compositeDisposable)
    }

    /**
     * Builds a header with a back icon on the left, a bold title, and a history label on the right
     * that opens CooperativeRecordActivity, then binds the config into includeHeader.
     */
    private fun initHeader() {
        HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            // 返回按钮
            val backItem = HeaderItemBuilder(view.activity)
            backItem.setIcon(R.drawable.ic_back_small)
            backItem.setPaddingRes(R.dimen.dp_16)
            setLeftItem(backItem)
            // 标题
            val titleItem = HeaderItem()
            titleItem.setTitle(getString(R.string.str_my_invite_title))
            titleItem.textSize(R.dimen.font_16)
            titleItem.setTextStyle(Typeface.BOLD)
            titleItem.setTextColor(R.color.black)
            setTitleItem(titleItem)
            // 历史
            val rightItem = HeaderItem()
            rightItem.setTitle(getString(R.string.str_my_invite_history))
            rightItem.setPaddingRes(R.dimen.dp_16)
            rightItem.textSize(R.dimen.font_14)
            rightItem.setTextColor(R.color.color_252525)
            rightItem.setClickConsumer {
                view.activity.startActivity<CooperativeRecordActivity>()
            }
            setRightItem(rightItem)
        }.build().let { config ->
            ViewModelBinder.bind(view.binding.includeHeader, this, config)
        }
    }

    /**
     * 复制邀请码
     * @return OnClickListener
     */
    fun actionCopyCode(): View.OnClickListener {
        return View.OnClickListener {
            // Copies whatever code holds at tap time, so a tap before the fetch finishes copies
            // the placeholder string.
            Systems.copyToClipboard(view.context, code.get())
            ToastUtils.show(getString(R.string.str_copy_clipboard))
        }
    }

    /**
     * 生成邀请码
     * @return OnClickListener
     */
    fun actionGenerateCode(): View.OnClickListener {
        return View.OnClickListener {
            view.activity.startActivity<CooperationCodeActivity>()
        }
    }

    /**
     * 保存邀请码图片
     * @return OnClickListener
     */
    fun actionSaveQrCode(): View.OnClickListener {
        return View.OnClickListener {
            val saveLayout = view.binding.clSave
            // Captures the clSave layout as it is currently drawn, saves that capture as a bitmap,
            // then stores the result locally; the bitmap field itself is not used here.
            PhotoHelper.savePhotoToLocal(context, PhotoHelper.saveBitmap(PhotoHelper.captureView(saveLayout)))
        }
    }

    override fun getItemLayoutId(): Int = R.layout.activity_my_invite

    override fun onViewAttached(view: View?) {
        initHeader()
        // initHeader runs before getPersonInvite; the fetched values reach the views later, in
        // doOnNext.
        getPersonInvite()
    }

}
