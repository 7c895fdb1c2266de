/*
 * Lets WebView JavaScript report agreement or disagreement. On the UI thread it stores the boolean
 * as the "data" extra on the current activity's intent, sets RESULT_OK, and performs a back press.
 */
package com.belbenor.app.web.bridge

import android.app.Activity
import android.webkit.JavascriptInterface
import framework.core.common.AppManager
import io.galvafen.utils.util.HandlerUtils

class RuleAgreementBridge {

    @JavascriptInterface
    fun agreeRule() {
        // JavascriptInterface calls arrive on a WebView background thread, so the activity work is
        // posted to the UI thread.
        HandlerUtils.runOnUiThread {
            finishWithResult(true)
        }
    }

    @JavascriptInterface
    fun disagreeRule() {
        HandlerUtils.runOnUiThread {
            finishWithResult(false)
        }
    }

    private fun finishWithResult(result: Boolean) {
        val activity: Activity = AppManager.currentActivity()
        activity.intent.putExtra("data", result)
        // RESULT_OK is set in both cases, so callers read the choice only from the "data" extra.
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.onBackPressed()
    }
}
