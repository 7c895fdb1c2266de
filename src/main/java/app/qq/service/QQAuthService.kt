/*
 * Stores the QQ app id in QqConfig, builds a QQAuthServiceFactory for each share request, and
 * turns the QQ SDK's cancel, complete and error callbacks into OpenResult values. It passes itself
 * to each factory as the IUiListener, so those callbacks come back here.
 */
package app.qq.service

import android.app.Activity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import io.reactivex.Observable
import app.image.factory.AuthFactory
import app.image.result.OpenResult
import app.qq.QqConfig
import app.qq.QqUtils
import app.qq.entity.QQShareEntity

/**
 * Creates QQ share services and reports their results.
 *
 * @see QQShareService
 */
class QQAuthService(appId: String) :
        AuthFactory<QQShareEntity, OpenResult<Any>, Observable<OpenResult<Any>>,
                QQShareService, QQAuthServiceFactory>(), IUiListener {

    init {
        QqConfig.appId = appId
        // Debug mode is turned on whenever the app id is non-empty.
        QqConfig.setDebugMode(QqConfig.appId.isNotEmpty())
    }

    /**
     * Throws a NullPointerException if weak is null or its activity has already been collected.
     */
    override fun checkException(): Throwable? =
            QqUtils.checkEnvironment(this.weak?.get()!!)

    override fun createProvider(activity: Activity, param: QQShareEntity?) =
            QQAuthServiceFactory(activity, param!!, this)

    override fun onCancel() {
        this.sendResult(OpenResult<Any>("qq", 2))
    }

    override fun onComplete(response: Any?) {
        this.sendResult(OpenResult<Any>("qq", 0))
    }

    override fun onError(e: UiError?) {
        // The error message is null when e is null.
        val result = OpenResult<Any>("qq", 3, e?.errorMessage)
        this.sendResult(result)
    }

}
