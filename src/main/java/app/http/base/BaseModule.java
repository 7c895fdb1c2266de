/*
 * A subclass supplies createApiModule. The first getApiModule call creates the module, and later
 * calls return that same instance.
 */
package app.http.base;

/**
 * Base of the module singletons: creates the api module once and hands it out.
 */
public abstract class BaseModule<P> {
    private P apiModule;

    protected abstract P createApiModule();

    public P getApiModule() {
        if (apiModule == null) {
            apiModule = createApiModule();
        }
        return apiModule;
    }
}
