/*
 * Shares to QQ through the Tencent SDK. The entity's shareType selects one of five Bundle layouts.
 * startShare sends that bundle with shareToQQ and returns the result observable, while the SDK
 * reports the outcome to the listener. The Tencent instance is created at construction from
 * QqConfig.appId, so the app id must already be set. release frees the SDK resources and drops the
 * activity and listener.
 */
package app.qq.service

import android.app.Activity
import android.os.Bundle
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import io.reactivex.Observable
import app.image.factory.BaseService
import app.image.result.OpenResult
import app.qq.QqConfig
import app.qq.entity.QQShareEntity
import java.lang.ref.WeakReference

class QQShareService(
    activity: Activity,
    private val shareEntity: QQShareEntity,
    private var listener: IUiListener?
) : BaseService<OpenResult<Any>, Observable<OpenResult<Any>>>() {

    /**
     * Weak so that this service does not keep the activity alive; release clears it and sets it to
     * null.
     */
    private var weakActivity: WeakReference<Activity>? = WeakReference(activity)

    /**
     * Reads QqConfig.appId once at construction, so later changes to the app id do not reach this
     * instance.
     */
    private var tencent: Tencent? =
            Tencent.createInstance(QqConfig.appId, this.weakActivity?.get())

    /**
     * build share data bundle.
     */
    private fun buildBundle(): Bundle {
        // For example, shareType 5 yields an image bundle with req_type 5, while 1, 3 or any other
        // unmatched value falls back to the default bundle with req_type 1.
        return when (shareEntity.shareType) {
            2 -> buildAudioBundle()
            5 -> buildImageBundle()
            6 -> buildArkBundle()
            7 -> buildMiniProgramBundle()
            else -> buildDefaultBundle()
        }
    }

    /**
     * cflag: share destination.
     */
    private fun getCFlag() = if (shareEntity.isQzone) {
        // Qzone shares get 1 and all others get 2. Every builder except the mini program one adds
        // this flag.
        1
    } else {
        2
    }

    /**
     * Bundle for req_type 6 (ark share).
     */
    private fun buildArkBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("req_type", 6)
        bundle.putString("title", shareEntity.title)
        bundle.putString("summary", shareEntity.summary)
        bundle.putString("imageUrl", shareEntity.imageUrl)
        bundle.putString("imageLocalUrl", shareEntity.imageLocalUrl)
        bundle.putString("appName", shareEntity.appName)
        bundle.putString("share_to_qq_ark_info", shareEntity.arkInfo)
        bundle.putInt("cflag", getCFlag())
        return bundle
    }

    /**
     * Bundle for req_type 5 (image share).
     */
    private fun buildImageBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("req_type", 5)
        // Only the local image path is sent, so the entity's title, summary and URLs are dropped
        // for image shares.
        bundle.putString("imageLocalUrl", shareEntity.imageLocalUrl)
        bundle.putString("appName", shareEntity.appName)
        bundle.putString("share_to_qq_ark_info", shareEntity.arkInfo)
        bundle.putInt("cflag", getCFlag())
        return bundle
    }

    /**
     * Bundle for req_type 7 (mini program share).
     */
    private fun buildMiniProgramBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("req_type", 7)
        bundle.putString("title", shareEntity.title)
        bundle.putString("summary", shareEntity.summary)
        bundle.putString("targetUrl", shareEntity.targetUrl)
        bundle.putString("imageUrl", shareEntity.imageUrl)
        bundle.putString("mini_program_appid", shareEntity.miniProgramAppId)
        bundle.putString("mini_program_path", shareEntity.miniProgramPath)
        // The mini program type is sent as its string form. This bundle has no cflag, appName or
        // imageLocalUrl.
        bundle.putString(
                "mini_program_type",
                shareEntity.miniProgramType.toString()
        )
        return bundle
    }

    /**
     * Bundle for req_type 2 (audio share).
     */
    private fun buildAudioBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("req_type", 2)
        bundle.putString("title", shareEntity.title)
        bundle.putString("summary", shareEntity.summary)
        bundle.putString("targetUrl", shareEntity.targetUrl)
        bundle.putString("imageUrl", shareEntity.imageUrl)
        bundle.putString("imageLocalUrl", shareEntity.imageLocalUrl)
        // Apart from req_type 2, this matches the default bundle plus audio_url.
        bundle.putString("audio_url", shareEntity.audioUrl)
        bundle.putString("appName", shareEntity.appName)
        bundle.putString("share_to_qq_ark_info", shareEntity.arkInfo)
        bundle.putInt("cflag", getCFlag())
        return bundle
    }

    /**
     * Bundle for req_type 1, used for every other share type.
     */
    private fun buildDefaultBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", shareEntity.title)
        bundle.putString("summary", shareEntity.summary)
        bundle.putString("targetUrl", shareEntity.targetUrl)
        bundle.putString("imageUrl", shareEntity.imageUrl)
        bundle.putString("imageLocalUrl", shareEntity.imageLocalUrl)
        bundle.putString("appName", shareEntity.appName)
        bundle.putString("share_to_qq_ark_info", shareEntity.arkInfo)
        bundle.putInt("cflag", getCFlag())
        return bundle
    }

    /**
     * Returns the same observable that startShare returns, so callers can subscribe before
     * starting a share.
     */
    override fun getObservable(): Observable<OpenResult<Any>> = this.resultObserver

    override fun startShare(): Observable<OpenResult<Any>> {
        // After release has nulled tencent, the safe call skips the whole statement, arguments
        // included, so no bundle is built and weakActivity!! is never evaluated. A collected
        // activity is passed as null.
        this.tencent?.shareToQQ(this.weakActivity!!.get(), buildBundle(), this.listener)
        return this.resultObserver
    }

    override fun release() {
        // The base release runs first, then the SDK resources are freed and every reference is
        // dropped so the activity and listener can be collected. The steps after super.release are
        // null-safe on a second call.
        super.release()
        this.tencent?.releaseResource()
        this.tencent = null
        this.weakActivity?.clear()
        this.weakActivity = null
        this.listener = null
    }

}
