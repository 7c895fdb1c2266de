/*
 * Keeps the current service. asService releases the previous one, records the activity, asks
 * checkException and builds a new service; sendResult later hands the outcome to that service and
 * releases it. A service that got an error at creation replays it on subscribe, and its resolve
 * skips startShare.
 */
package io.galvafen.factory.service;

import android.app.Activity;

import java.lang.ref.WeakReference;

import io.galvafen.factory.ServiceProvider;

/**
 * Creates one service at a time for an activity and a parameter, and routes the result that the
 * outside SDK reports back to that service.
 */
public abstract class ResultServiceFactory<Param, Result, ResultObservable,
        Service extends ResultEmitterService<Result, ResultObservable>,
        Provider extends ServiceProvider<Service>> {

    /**
     * The activity of the latest {@link #asService(Activity, Object)} call.
     */
    protected WeakReference<Activity> weak;

    private Service service;

    protected abstract Provider createProvider(Activity activity, Param param);

    /**
     * @return the reason the service cannot run here (SDK missing, app not installed), or null
     */
    protected abstract Throwable checkException();

    /**
     * Releases the previous service and builds a new one; when {@link #checkException()} reports
     * a reason, the new service only emits that error.
     */
    public Service asService(Activity activity, Param param) {
        releaseService();
        weak = new WeakReference<>(activity);
        // Checked after weak is set, so checkException can read the new activity.
        Throwable exception = checkException();
        service = createProvider(activity, param).newService();
        if (exception != null) {
            service.emitError(exception);
        }
        return service;
    }

    /**
     * Emits the result on the current service and releases it.
     */
    protected void sendResult(Result result) {
        Service current = service;
        if (current == null) return;
        // Cleared before emitting, so a later result that comes with no new service finds null and
        // is dropped.
        service = null;
        current.emitResult(result);
        current.release();
    }

    private void releaseService() {
        if (service != null) {
            service.release();
        }
        service = null;
    }
}
