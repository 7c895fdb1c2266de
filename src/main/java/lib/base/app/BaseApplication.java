/*
 * Stores the application instance in a static field when the Application is created, then
 * registers it with AppManager. Last, it runs two empty hooks that subclasses override, modules
 * first and services second.
 */
package lib.base.app;

import android.app.Application;

import framework.core.common.AppManager;

/**
 * Application base: keeps the application context for the static helpers (resources, toasts,
 * data paths), feeds the activity stack, then lets subclasses set up their modules and services.
 */
public class BaseApplication extends Application {

    private static Application appContext;

    /**
     * @return the running application, null before onCreate
     */
    public static Application getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ResHelper, ToastUtils and DataPaths read the context stored here.
        appContext = this;
        // Registration comes after the context is stored and the hooks run last, so subclass setup
        // can rely on both.
        AppManager.register(this);
        initAppModules();
        initServices();
    }

    /**
     * Modules the app needs before anything else runs (storage, configuration, loggers).
     */
    protected void initAppModules() {
    }

    /**
     * Services started once the modules are ready.
     */
    protected void initServices() {
    }
}
