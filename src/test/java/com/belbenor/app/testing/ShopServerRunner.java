/*
 * Binds one server to one test class. The constructor starts it. run publishes it through the
 * static current field and the belbenor.baseUrl system property, runs every test, and stops the
 * server even if the run throws. Because current is static and set only in run, server() returns
 * null before any run and keeps returning the stopped server until the next class replaces it.
 * Code inside Robolectric's sandbox can reach that field only because createClassLoaderConfig
 * keeps this class and the server package on the outer class loader.
 */
package com.belbenor.app.testing;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import server.ShopServer;

/**
 * Runs a test class under Robolectric against its own shop server stand-in (stubs/server): the
 * server starts before Robolectric creates AppContext from the manifest, and its URL reaches the
 * app through the belbenor.baseUrl setting.
 */
public final class ShopServerRunner extends RobolectricTestRunner {
    private static ShopServer current;
    private final ShopServer server;

    public ShopServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // The server is started here, so it is already listening before run sets up the sandbox
        // and the app.
        server = ShopServer.start();
    }

    /** The server of the test class that runs now: issued codes, back-office steps. */
    public static ShopServer server() {
        return current;
    }

    /** Tests reach the server this runner started: the runner and the server stay outside Robolectric's class loader. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(ShopServerRunner.class.getName())
                .doNotAcquirePackage("server.")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return FreshInstall.class;
    }

    @Override
    public void run(RunNotifier notifier) {
        // There is one static slot for all classes, so test classes have to run one after another
        // for server() to name the right server.
        current = server;
        // The property is set before super.run so every test sees it. It is never cleared, and the
        // next class's run overwrites it.
        System.setProperty("belbenor.baseUrl", server.url());
        try {
            super.run(notifier);
        } finally {
            server.stop();
        }
    }
}
