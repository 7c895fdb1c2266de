/*
 * Single-constant enum whose INSTANCE is one shared, stateless value.
 */
package io.galvafen.rx;

public enum Ignore {
    INSTANCE
}
