/*
 * Static registry of pay channels in a concurrent map keyed by runtime class, plus thin helpers
 * that make a service from a PayServiceFactory and release it once.
 */
package io.galvafen.pay.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the registered pay channels (one instance per class) and builds and frees their pay
 * services.
 */
public final class PayManager {

    private static final Map<Class<?>, Object> providers = new ConcurrentHashMap<>();

    private PayManager() {
    }

    /**
     * Registers a pay channel; a later instance of the same class replaces the earlier one.
     */
    public static void register(Object provider) {
        providers.put(provider.getClass(), provider);
    }

    /**
     * @param providerClass the channel's interface or class
     * @throws IllegalStateException when no registered channel implements it
     */
    public static <P> P getProvider(Class<P> providerClass) {
        // Any registered channel that is an instance of providerClass matches, so an interface
        // works. With several matches, the map's iteration order decides which one is returned.
        for (Object provider : providers.values()) {
            if (providerClass.isInstance(provider)) return providerClass.cast(provider);
        }
        throw new IllegalStateException(providerClass.getName() + " is not registered in PayManager");
    }

    public static PayService fromFactory(PayServiceFactory factory) {
        // Delegates to the factory; each call makes a new service.
        return factory.newService();
    }

    /**
     * Frees a service once; a service already released is left alone.
     */
    public static void release(PayService payService) {
        if (!payService.isRelease()) payService.release();
    }
}
