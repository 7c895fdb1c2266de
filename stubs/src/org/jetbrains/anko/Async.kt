// Stands in for Anko's async helpers (org.jetbrains.anko:anko-commons), which no registry here serves.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/** Runs [f] on the main thread with the receiver, unless the receiver has been collected. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f(ref)
    } else {
        MainThread.handler.post { f(ref) }
    }
    return true
}

/** Runs [task] on a background thread; what it throws goes to [exceptionHandler]. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            // With no handler the throwable is dropped silently; Anko's default handler prints its
            // stack trace instead.
            exceptionHandler?.invoke(thr)
            Unit
        }
    }
}

/** Runs [f] on the main thread: at once when called there, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) f() else MainThread.handler.post { f() }
}

internal object BackgroundExecutor {
    val executor: ExecutorService = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())
}

internal object MainThread {
    val handler = Handler(Looper.getMainLooper())
}
