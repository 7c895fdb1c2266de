/*
 * Turns a WeChat share into a one-value stream. resolveResult stores a fresh subject in pending
 * and sends the request. onResp later takes that subject, maps WeChat's error code to a status and
 * completes it. Only the latest share is pending, so resolveResult must run before onResp.
 */
package framework.core.wechat.share

import android.app.Activity
import app.image.result.OpenResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.galvafen.open.sdk.exception.OpenServiceException
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject

/**
 * Shares web pages to WeChat through the WeChat OpenSDK. WeChat reports the outcome to
 * WXEntryActivity, which hands it to [onResp].
 */
class ShareFactory(private val appId: String) {

    private var pending: AsyncSubject<OpenResult<Any>>? = null

    /**
     * Sends the share to WeChat; the stream emits the outcome once WeChat returns, or fails with
     * an [OpenServiceException] when WeChat is not installed.
     */
    fun resolveResult(activity: Activity, shareObject: ShareObject): Observable<OpenResult<Any>> {
        val api = WXAPIFactory.createWXAPI(activity, appId, true)
        if (!api.isWXAppInstalled) {
            return Observable.error(OpenServiceException("wechat", -1, "WeChat is not installed"))
        }
        api.registerApp(appId)
        // Stored before sendReq so that an answer arriving at onResp finds it; an AsyncSubject
        // emits only its last value, and only once it is completed.
        val result = AsyncSubject.create<OpenResult<Any>>()
        pending = result
        if (!api.sendReq(shareObject.toRequest())) {
            pending = null
            return Observable.just(OpenResult("wechat", OpenResult.Status_Error, "WeChat refused the share request"))
        }
        return result.hide()
    }

    fun onResp(resp: BaseResp) {
        // Cleared first, so a second answer finds nothing and is ignored.
        val result = pending ?: return
        pending = null
        val status = when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> OpenResult.Status_Success
            BaseResp.ErrCode.ERR_USER_CANCEL -> OpenResult.Status_Canceled
            else -> OpenResult.Status_Error
        }
        result.onNext(OpenResult("wechat", status, resp.errStr))
        result.onComplete()
    }
}
