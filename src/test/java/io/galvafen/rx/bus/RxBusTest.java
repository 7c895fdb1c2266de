/*
 * Subscribes to the shared default RxBus, then sends events with mixed tags and types.
 */
package io.galvafen.rx.bus;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

public class RxBusTest {

    @Test
    public void receiverGetsOnlyEventsOfItsTagAndClass() {
        TestObserver<String> cancelled = RxBus.getDefault().receiveEvent(String.class, "order_cancel").test();

        RxBus.getDefault().send("A100", "order_cancel");
        RxBus.getDefault().send("A101", "order_delete");
        // The tag matches but the type is Integer, so the String receiver drops it.
        RxBus.getDefault().send(42, "order_cancel");
        RxBus.getDefault().send("A102", "order_cancel");

        // The bus stream stays open after events, so the receiver is never completed.
        cancelled.assertValues("A100", "A102").assertNotComplete();
    }
}
