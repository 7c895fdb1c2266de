/*
 * Holds the activity weakly, together with the share data and listener, and builds a fresh
 * QQShareService from them on each newService call.
 */
package app.qq.service

import android.app.Activity
import com.tencent.tauth.IUiListener
import app.image.factory.ServiceFactory
import app.qq.entity.QQShareEntity
import java.lang.ref.WeakReference

/**
 * Creates [QQShareService] instances for the held activity.
 */
class QQAuthServiceFactory(
    activity: Activity,
    private val shareData: QQShareEntity,
    private val listener: IUiListener?
) : ServiceFactory<QQShareService> {

    private val weakActivity = WeakReference(activity)

    /**
     * Throws if the activity has been garbage-collected before this is called.
     */
    override fun newService(): QQShareService {
        return QQShareService(this.weakActivity.get()!!, shareData, listener)
    }
}
