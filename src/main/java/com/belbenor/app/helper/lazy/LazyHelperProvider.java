package com.belbenor.app.helper.lazy;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to a screen's LazyLoadHelper2 so loading can be deferred.
 */
public interface LazyHelperProvider {
    @NotNull LazyLoadHelper2 getLazyHelper();
}
