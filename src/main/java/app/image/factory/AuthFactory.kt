/*
 * Extends the result-service factory with resolveResult, which builds a service from the activity
 * and parameter through asService and returns whatever its resolve call yields. The method is
 * open, so subclasses may override it.
 */
package app.image.factory

import android.app.Activity
import app.image.result.OpenResult
import io.galvafen.factory.service.ResultServiceFactory

abstract class AuthFactory<Param, Result : OpenResult<*>, ResultObservable,
        Service : BaseService<Result, ResultObservable>,
        Provider : ServiceFactory<Service>> : ResultServiceFactory<Param, Result, ResultObservable, Service, Provider>() {

    open fun resolveResult(activity: Activity, param: Param): ResultObservable? =
            asService(activity, param)
                    .resolve()
}
