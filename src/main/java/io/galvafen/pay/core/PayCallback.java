/*
 * Callbacks for a payment's outcome: success, error, cancel, or payment not found.
 */
package io.galvafen.pay.core;

public interface PayCallback {
    void onPaySuccess(PayResult payResult);

    void onPayError(PayResult payResult);

    void onPayCancel(PayResult payResult);

    void onPayNotFound(String message);
}
