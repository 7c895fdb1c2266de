/*
 * Receives the reply that WeChat sends back after a sign-in or share request, routes it to the
 * matching handler and closes. onCreate and onNewIntent both give the Intent to the SDK's
 * handleIntent, which calls back onReq or onResp on this activity. onResp picks the handler by the
 * reply's type and then finishes, so this screen stays open only while a reply is handled.
 */
package com.belbenor.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import core.social.wechat.WxLoginService
import framework.core.wechat.share.ShareFactory
import io.galvafen.factory.GGFactory

/**
 * The screen WeChat opens with the answer to a sign-in or share request; it passes the answer on
 * and closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The api is created with the app id held by the WxLoginService that GGFactory.getMethod
        // returns, the same service that later receives sign-in replies.
        api = WXAPIFactory.createWXAPI(this, GGFactory.getMethod(WxLoginService::class.java).appId)
        // Closes at once when the Intent carries nothing from WeChat.
        if (api?.handleIntent(intent, this) != true) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest reply instead of the one the activity was
        // created with.
        setIntent(intent)
        // A reply that arrives while this activity is still open goes through the same
        // handleIntent path.
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only sign-in replies arrive as SendAuth.Resp; every other reply type goes to
        // ShareFactory.
        if (resp is SendAuth.Resp) {
            GGFactory.getMethod(WxLoginService::class.java).onResp(resp)
        } else {
            GGFactory.getMethod(ShareFactory::class.java).onResp(resp)
        }
        // The activity finishes after every reply, whichever handler took it.
        finish()
    }
}
