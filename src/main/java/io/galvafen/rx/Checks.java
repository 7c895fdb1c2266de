/*
 * Fails fast on a null argument, with a message that names it, e.g. "filter == null".
 */
package io.galvafen.rx;

/**
 * Argument checks.
 */
public class Checks {

    /**
     * @throws NullPointerException naming the argument when it is null
     */
    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
    }
}
