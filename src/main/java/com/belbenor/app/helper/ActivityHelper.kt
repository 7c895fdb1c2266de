package com.belbenor.app.helper

import android.content.Context
import com.belbenor.app.view.activity.MainActivity
import lib.base.app.BaseApplication
import org.jetbrains.anko.internals.AnkoInternals

class ActivityHelper {

    companion object {

        fun startMainActivity(context: Context) {
            AnkoInternals.internalStartActivity(context, MainActivity::class.java, emptyArray())
        }

        /**
         * True when BaseApplication reports no MainActivity present.
         */
        fun isMainActivityAbsent(): Boolean = !BaseApplication.isActivityPresent(MainActivity::class.java)

    }
}
