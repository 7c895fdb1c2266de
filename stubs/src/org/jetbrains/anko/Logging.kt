// Stands in for Anko's AnkoLogger (org.jetbrains.anko:anko-commons), which no registry here serves.
package org.jetbrains.anko

import android.util.Log

interface AnkoLogger {
    /** The class's simple name, cut to the 23 characters a log tag may have. */
    val loggerTag: String
        get() = javaClass.simpleName.let { if (it.length <= 23) it else it.substring(0, 23) }
}

/**
 * Unlike Anko, which logs only when Log.isLoggable allows the tag, this stub always logs.
 */
fun AnkoLogger.debug(message: Any?, thr: Throwable? = null) {
    if (thr != null) {
        Log.d(loggerTag, message?.toString() ?: "null", thr)
    } else {
        Log.d(loggerTag, message?.toString() ?: "null")
    }
}
