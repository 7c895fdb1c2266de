/*
 * Treats a null collection like an empty one, so a list that may be absent can be tested in one
 * call.
 */
package io.galvafen.utils.util;

import java.util.Collection;

/**
 * Null-safe collection checks.
 */
public class CollectionUtils {

    /**
     * @return true for null or an empty collection
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
