/*
 * Drives QQ login. Its constructor stores the app id in QqConfig, and it hands itself to
 * QqServiceProvider as the SDK's IUiListener. It turns each SDK callback (cancel, complete, error)
 * into an OpenResult with channel "qq" and passes it to sendResult. Activity results reach the
 * Tencent SDK through registerActivityResult.
 */
package app.qq.provider

import android.app.Activity
import android.content.Intent
import app.image.result.OpenResult
import app.service.result.ServiceFactory
import app.qq.QqConfig
import app.qq.QqUtils
import app.qq.entity.QQUserEntity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.Observable

class QqLoginProvider(appId: String) : ServiceFactory<Any, OpenResult<QQUserEntity>,
        Observable<OpenResult<QQUserEntity>>, QqService, QqServiceProvider>(),
        io.galvafen.factory.ActivityResultReceiver,
        IUiListener {
    /**
     * Runs before any provider is created, so checkEnvironment and createProvider see the new id.
     * Debug mode is requested whenever the id is non-empty.
     */
    init {
        QqConfig.appId = appId
        QqConfig.setDebugMode(QqConfig.appId.isNotEmpty())
    }

    override fun createProvider(activity: Activity, param: Any?): QqServiceProvider {
        return QqServiceProvider(activity, QqConfig.appId, this);
    }

    override fun checkException(): Throwable? {
        // The weak reference must still hold a context. The !! throws NullPointerException if the
        // reference is null or has been cleared.
        return QqUtils.checkEnvironment(context = weak?.get()!!)
    }

    override fun onCancel() {
        val result = OpenResult<QQUserEntity>(channel = "qq", status = OpenResult.Status_Canceled)
        sendResult(result)
    }

    override fun onComplete(response: Any?) {
        val user = QqUtils.parseUserInfo(response)
        // A null user from parseUserInfo (a non-JSON or empty response, or missing keys) becomes
        // an error result rather than a success with no payload.
        val result = if (null == user) {
            OpenResult<QQUserEntity>(channel = "qq", status = OpenResult.Status_Error, message = "${javaClass.simpleName} QQ User data is empty!!!")
        } else {
            OpenResult<QQUserEntity>(channel = "qq", status = OpenResult.Status_Success, result = user)
        }

        sendResult(result)
    }

    override fun onError(e: UiError?) {
        // e may be null, and then the result's message is null as well.
        val result = OpenResult<QQUserEntity>(channel = "qq", status = OpenResult.Status_Error, message = e?.errorMessage)
        sendResult(result)
    }

    override fun registerActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards every request code unfiltered, with no listener argument.
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }

}
