/*
 * Opens the shared web screen for the trading limit query and overrides how its context is adapted
 * by the screen adapter.
 */
package com.belbenor.app.view.activity

import android.content.Context
import com.belbenor.app.AppEnv
import com.belbenor.app.R
import io.galvafen.utils.common.screen.ScreenAdapter
import io.galvafen.utils.common.screen.StandardMode
import core.util.resource.ResHelper
import org.jetbrains.anko.internals.AnkoInternals

class WebTradingLimitActivity : WebActivity() {
    override fun adaptContext(context: Context?): Context {
        // When screen adaptation is on, the context is adapted in DESIGN_HEIGHT mode with 375f;
        // otherwise the given context is returned, and a null result throws at the !!.
        return (if (isBindScreenAdapter()) {
            ScreenAdapter.getInstance().adapt(context, StandardMode.DESIGN_HEIGHT, 375f)
        } else context)!!
    }

    companion object {
        /**
         * Start web intent
         *
         * @param context
         */
        fun start(context: Context) {
            // No "elevation" extra is passed, so WebActivity shows elevation by its default of
            // true.
            AnkoInternals.internalStartActivity(context, WebTradingLimitActivity::class.java, arrayOf(
                    "title" to ResHelper.getString(R.string.str_limit_the_query),
                    "url" to AppEnv.channelName
            ))
        }
    }
}
