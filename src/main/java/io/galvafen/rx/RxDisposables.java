/*
 * Disposes an Rx subscription held in a field that may still be null, so callers need no null
 * check first.
 */
package io.galvafen.rx;

import io.reactivex.disposables.Disposable;

/**
 * Disposing subscriptions.
 */
public class RxDisposables {

    /**
     * Disposes the subscription unless it is null or already disposed.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
