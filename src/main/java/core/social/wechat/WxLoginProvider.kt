/*
 * Starts one WeChat sign-in for each subscription to login. It parks an AsyncSubject in
 * WxLoginService.pending, sends a SendAuth request and returns the subject. The service's onResp
 * completes the subject later with the answer.
 */
package core.social.wechat

import android.app.Activity
import app.image.result.OpenResult
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.galvafen.open.sdk.exception.OpenServiceException
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject
import java.lang.ref.WeakReference

/**
 * Asks WeChat for a sign-in authorisation on behalf of one activity.
 */
class WxLoginProvider internal constructor(activity: Activity, private val service: WxLoginService) {

    /**
     * A weak reference, so the provider does not keep the activity alive; get() returns null once
     * the activity is gone.
     */
    private val weakActivity = WeakReference(activity)

    /**
     * Emits the result WeChat sends back (its result is the authorisation code), or fails with an
     * [OpenServiceException] when WeChat is not installed.
     */
    fun login(): Observable<OpenResult<String>> = Observable.defer {
        // Inside defer, so each subscription creates its own API object and sends its own request.
        val api = WXAPIFactory.createWXAPI(weakActivity.get(), service.appId, true)
        if (!api.isWXAppInstalled) {
            return@defer Observable.error<OpenResult<String>>(
                OpenServiceException("wechat", -1, "WeChat is not installed"))
        }
        api.registerApp(service.appId)
        val result = AsyncSubject.create<OpenResult<String>>()
        // Set before sendReq so that the answer finds it. The service holds one pending result at
        // a time.
        service.pending = result
        val request = SendAuth.Req()
        request.scope = "snsapi_userinfo"
        request.state = "login"
        if (!api.sendReq(request)) {
            // Cleared so that no later answer reaches a subject that nobody subscribes to. The
            // refusal arrives as a value, not as an error.
            service.pending = null
            return@defer Observable.just(
                OpenResult<String>("wechat", OpenResult.Status_Error, "WeChat refused the sign-in request"))
        }
        // hide keeps subscribers from pushing values into the subject.
        result.hide()
    }
}
