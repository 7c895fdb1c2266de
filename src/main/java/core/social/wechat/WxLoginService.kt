/*
 * Holds the pending sign-in result and turns WeChat's SendAuth answer into an OpenResult that
 * completes it.
 */
package core.social.wechat

import android.app.Activity
import app.image.result.OpenResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.subjects.AsyncSubject

/**
 * WeChat sign-in: hands out a [WxLoginProvider] per screen and receives, through WXEntryActivity,
 * the authorisation WeChat sends back.
 */
class WxLoginService(val appId: String) {

    internal var pending: AsyncSubject<OpenResult<String>>? = null

    /**
     * Each call makes a new provider tied to this service, and the result is cast unchecked to the
     * caller's T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : WxLoginProvider> asService(activity: Activity): T = WxLoginProvider(activity, this) as T

    /**
     * Emits the authorisation code on success; a refusal or cancel carries no code.
     */
    fun onResp(resp: SendAuth.Resp) {
        // With no pending login the answer is dropped. Clearing pending first means each result is
        // delivered only once.
        val result = pending ?: return
        pending = null
        // For example, ERR_USER_CANCEL gives Status_Canceled, and any code other than ERR_OK or
        // ERR_USER_CANCEL gives Status_Error.
        val status = when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> OpenResult.Status_Success
            BaseResp.ErrCode.ERR_USER_CANCEL -> OpenResult.Status_Canceled
            else -> OpenResult.Status_Error
        }
        val code = if (status == OpenResult.Status_Success) resp.code else null
        result.onNext(OpenResult("wechat", status, resp.errStr, code))
        // AsyncSubject emits its last value only on onComplete, so without this call the
        // subscriber would receive nothing.
        result.onComplete()
    }
}
