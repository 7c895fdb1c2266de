/*
 * Starts MainActivity through Anko's internal start helper with no intent extras, and reports
 * whether AppManager currently tracks a MainActivity instance.
 */
package com.belbenor.app.helper

import android.content.Context
import com.belbenor.app.view.activity.MainActivity
import framework.core.common.AppManager
import org.jetbrains.anko.internals.AnkoInternals

class ActivityHelper {

    companion object {

        fun startMainActivity(context: Context) {
            AnkoInternals.internalStartActivity(context, MainActivity::class.java, emptyArray())
        }

        /**
         * True when no MainActivity is on the activity stack.
         */
        fun isMainActivityAbsent(): Boolean = !AppManager.isContains(MainActivity::class.java)

    }
}
