/*
 * Broadcasts events through one serialized PublishSubject, and each receiveEvent call is a
 * filtered view of it by tag and class. toSerialized lets send run from several threads while
 * receivers see one event at a time. Nothing is replayed, so events sent before a receiver
 * subscribes are lost.
 */
package io.galvafen.rx.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Tagged events: a receiver gets the events sent with its tag whose value is of its class, from the
 * moment it subscribes.
 */
public class RxBus {

    private static final class Event {
        final Object value;
        final String tag;

        Event(Object value, String tag) {
            this.value = value;
            this.tag = tag;
        }
    }

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void send(Object value, String tag) {
        bus.onNext(new Event(value, tag));
    }

    public <T> Observable<T> receiveEvent(final Class<T> type, final String tag) {
        // isInstance accepts subclasses and rejects null, so null values never arrive; events sent
        // with a null tag never match.
        return bus.filter(event -> tag.equals(event.tag) && type.isInstance(event.value))
                .map(event -> type.cast(event.value));
    }
}
