/*
 * Keeps one value in a BehaviorSubject and shows it two ways: Rx subscribers get the latest
 * non-null value and each later one, and data-binding callbacks are called on every set. Values
 * are wrapped in Box so null can be stored, then unwrapped and filtered out for subscribers. The
 * binding registry is made only when the first callback is added, under the object's lock.
 */
package io.galvafen.rx;

import androidx.databinding.PropertyChangeRegistry;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A value that is both an Rx {@link Observable} and a data-binding observable. Subscribers get the
 * current value first, then every value set; null is held but not emitted. Binding listeners are
 * told of each set.
 */
public class RxProperty<T> extends Observable<T> implements androidx.databinding.Observable {

    /**
     * Holds one value, so that null can travel through the subject.
     */
    private static final class Box<T> {
        final T value;

        Box(T value) {
            this.value = value;
        }
    }

    private final BehaviorSubject<Box<T>> subject;
    private final Observable<T> values;
    private transient PropertyChangeRegistry callbacks;

    public RxProperty() {
        this((T) null);
    }

    public RxProperty(T initialValue) {
        subject = BehaviorSubject.createDefault(new Box<>(initialValue));
        values = subject.filter(box -> box.value != null).map(box -> box.value);
    }

    /**
     * Starts empty and takes every value the source emits.
     */
    public RxProperty(Observable<T> source) {
        this((T) null);
        // Source errors end the subject, after which subscribers get that error and get() returns
        // null.
        source.subscribe(this::set, subject::onError);
    }

    public T get() {
        Box<T> box = subject.getValue();
        // getValue() gives null once the subject has ended with an error, e.g. from the source
        // constructor.
        return box == null ? null : box.value;
    }

    public void set(T value) {
        // There is no comparison with the current value: setting an equal value emits again and
        // calls the binding callbacks again.
        subject.onNext(new Box<>(value));
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        // Field id 0 tells data binding that every property of this object changed.
        callbacks.notifyCallbacks(this, 0, null);
    }

    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        set(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        values.subscribe(observer);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }
}
