/*
 * Creates a QqService on demand from a weakly held activity, plus the stored app id and listener.
 */
package app.qq.provider

import android.app.Activity
import app.service.result.ServiceProvider
import com.tencent.tauth.IUiListener
import java.lang.ref.WeakReference

class QqServiceProvider(activity: Activity,
                        private val appId: String,
                        private val listener: IUiListener?) : ServiceProvider<QqService> {

    private val weakActivity = WeakReference<Activity>(activity)

    override fun newService(): QqService {
        // Throws NullPointerException if the activity has been garbage-collected before newService
        // is called.
        return QqService(weakActivity.get()!!, appId, listener)
    }
}
