/*
 * Wraps a Tencent SDK instance created for one app id and activity, and holds that activity only
 * weakly. release frees the SDK resources and drops both references, so the service keeps nothing
 * afterwards.
 */
package app.qq.provider

import android.app.Activity
import app.image.result.OpenResult
import app.service.result.Service
import app.qq.entity.QQUserEntity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import io.reactivex.Observable
import java.lang.ref.WeakReference

class QqService(activity: Activity, appId: String, listener: IUiListener?)
    : Service<OpenResult<QQUserEntity>, Observable<OpenResult<QQUserEntity>>>() {

    private var weakActivity: WeakReference<Activity>? = WeakReference(activity)
    /**
     * weakActivity is assigned just above from a live parameter, so the !! and get() both yield
     * the activity here.
     */
    private var tencent: Tencent? = Tencent.createInstance(appId, weakActivity!!.get())

    override fun release() {
        super.release()

        tencent?.releaseResource()

        weakActivity?.clear()
        weakActivity = null

        tencent = null
    }

}
