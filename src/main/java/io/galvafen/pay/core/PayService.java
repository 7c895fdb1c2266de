/*
 * Payment operation that can be started, released, and queried for release.
 */
package io.galvafen.pay.core;

public interface PayService {
    boolean pay();

    boolean isRelease();

    void release();
}
