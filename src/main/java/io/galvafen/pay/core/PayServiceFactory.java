/*
 * Supplies a PayService on demand through newService.
 */
package io.galvafen.pay.core;

public interface PayServiceFactory {
    PayService newService();
}
