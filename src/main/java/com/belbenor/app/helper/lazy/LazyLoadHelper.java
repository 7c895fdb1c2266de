/*
 * Lazy-loading contract: implementers supply lazyLoadData, and the before and after hooks default
 * to doing nothing, so overriding them is optional.
 */
package com.belbenor.app.helper.lazy;

public interface LazyLoadHelper {

    void lazyLoadData();

    default void lazyLoadBefore() {
    }

    default void lazyLoadAfter() {
    }

    final class LazyLoadUtil {
        public static void prepareLazyLoad(LazyLoadHelper helper) {

        }

        public static void finishLazyLoad(LazyLoadHelper helper) {


        }
    }
}
