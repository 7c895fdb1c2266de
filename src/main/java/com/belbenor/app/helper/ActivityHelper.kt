package com.belbenor.app.helper

import android.content.Context
import com.belbenor.app.view.activity.MainActivity
import framework.core.app.Injects
import org.jetbrains.anko.internals.AnkoInternals

class ActivityHelper {

    companion object {

        fun startMainActivity(context: Context) {
            AnkoInternals.internalStartActivity(context, MainActivity::class.java, emptyArray())
        }

        /**
         * True when Injects reports no MainActivity present.
         */
        fun isMainActivityAbsent(): Boolean = !Injects.isActivityPresent(MainActivity::class.java)

    }
}
