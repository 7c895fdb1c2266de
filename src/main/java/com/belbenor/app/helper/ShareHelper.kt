/*
 * Turns a ShareEntity into a Callback that dispatches on the chosen ShareType to QQ, to WeChat in
 * scene 0 or 1, or to a clipboard copy of the share URL. The WeChat path first downloads the
 * entity's image as a 120×120 Bitmap on the io scheduler, wraps it in a ShareObject and resolves
 * it through ShareFactory; the QQ path passes the image URL directly in a QQShareEntity. Both
 * streams switch to the main thread to toast the outcome, are bound to the view model's lifecycle
 * and are added to its compositeDisposable. A single lazily created instance serves all calls.
 */
package com.belbenor.app.helper

import android.app.Activity
import android.graphics.Bitmap
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.entity.request.ShareEntity
import com.belbenor.app.enumerate.ShareType
import app.image.result.OpenResult
import app.qq.entity.QQShareEntity
import app.qq.service.QQAuthService
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.wechat.share.ShareFactory
import framework.core.wechat.share.ShareObject
import io.galvafen.factory.GGFactory
import io.galvafen.image.ImageHelper
import io.galvafen.log.Logger
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.Systems
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode

class ShareHelper {
    /**
     * 分享微信
     */
    private fun shareToWeChat(entity: ShareEntity, vModel: BaseViewModel<*>) {
        shareToWeChatScene(entity, 0, vModel)
    }

    /**
     * 分享到朋友圈
     */
    private fun shareToCircle(entity: ShareEntity, vModel: BaseViewModel<*>) {
        shareToWeChatScene(entity, 1, vModel)
    }

    /**
     * 微信分享
     */
    private fun shareToWeChatScene(entity: ShareEntity, scene: Int, vModel: BaseViewModel<*>) {
        // The download and the ShareFactory call both stay on the io thread until observeOn moves
        // the result to the main thread.
        downloadImgObservable(entity.imageUrl)
            .map { toImageShareObject(entity, it, scene) }
            .flatMap {
                GGFactory
                    .getMethod(ShareFactory::class.java)
                    .resolveResult(vModel.context as Activity, it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showShareResult(it) }
            .compose(LifecycleTransformers.bindLifecycle(vModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--shareToWx--"))
            .addTo(vModel.compositeDisposable)
    }

    /**
     * QQ 分享
     */
    private fun shareToQQ(entity: ShareEntity, vModel: BaseViewModel<*>, type: ShareType) {
        // The Activity cast requires the view model's context to be an Activity, otherwise it
        // throws ClassCastException.
        GGFactory.getMethod(QQAuthService::class.java)
            .resolveResult(vModel.context as Activity, toWebShareObject(entity, type))!!
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showShareResult(it) }
            .compose(LifecycleTransformers.bindLifecycle(vModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--shareQQ--"))
            .addTo(vModel.compositeDisposable)
    }

    /**
     * The type parameter is the content kind and only changes the QQ text, while the callback's
     * shareType picks the channel; any channel other than QQ, WEICHAT or CIRCLE falls to the
     * clipboard branch.
     */
    fun createShareAction(shareEntity: ShareEntity, vModel: BaseViewModel<*>, type: ShareType): Callback<ShareType> {
        return Callback { shareType ->
            when (shareType) {
                // Dispatches through the shared instance rather than the receiver of
                // createShareAction.
                ShareType.QQ -> instance.shareToQQ(shareEntity, vModel, type)

                ShareType.WEICHAT -> instance.shareToWeChat(shareEntity, vModel)

                ShareType.CIRCLE -> instance.shareToCircle(shareEntity, vModel)

                else -> {
                    Systems.copyToClipboard(vModel.context, shareEntity.shareUrl)
                    ToastUtils.show(ResHelper.getString(R.string.str_copy_clipboard))
                }
            }
        }
    }

    /**
     * 转换为 QQ 分享对象
     */
    private fun toWebShareObject(entity: ShareEntity, type: ShareType) =
        QQShareEntity.create(
            shareUrl = entity.shareUrl,
            shareTitle = entity.title,
            shareContent = if (type == ShareType.PRODUCTION) " " else entity.text,
            thumbUrl = entity.imageUrl
        )

    /**
     * 构建带图片的微信分享对象
     */
    private fun toImageShareObject(entity: ShareEntity, bitmap: Bitmap, scene: Int) =
        ShareObject.create(
            scene,
            entity.shareUrl,
            bitmap,
            entity.title
        )

    private fun downloadImgObservable(url: String): Observable<Bitmap> {
        // The map uses the captured url rather than the emitted item; both are the same value.
        return Observable.just(url)
            .subscribeOn(Schedulers.io())
            .map {
                ImageHelper.instance
                    .imageEngine
                    .downloadImage(AppContext.getInstance(), url, 120, 120)
            }
    }

    private fun showShareResult(result: OpenResult<Any>) {
        // Status 0 maps to success and 2 to cancel; any other value, e.g. 1, shows the failure
        // text.
        val resultTips = when (result.status) {
            0 -> R.string.str_share_success
            2 -> R.string.str_share_cancel
            else -> R.string.str_share_fail
        }
        Logger.e("${result.channel} Share OpenResult：$result")
        ToastUtils.show(ResHelper.getString(resultTips))
    }

    companion object {
        /**
         * SYNCHRONIZED lazy initialisation creates exactly one ShareHelper even if several threads
         * touch instance first at the same time.
         */
        private val INSTANCE: ShareHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareHelper() }

        val instance: ShareHelper
            get() = INSTANCE
    }
}
