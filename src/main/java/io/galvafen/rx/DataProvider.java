/*
 * Fluent configuration of an initial value, a source Observable and a limit; ProviderAccessor
 * reads these private fields for package code and replaces unset values with defaults.
 */
package io.galvafen.rx;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public class DataProvider<T> {
    private T initialValue;

    private Observable<T> source;

    /**
     * Default 6; setLimit stores any int without checking it.
     */
    private int limit = 6;

    public DataProvider<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public DataProvider<T> setSource(Observable<T> source) {
        Checks.notNull(source, "source");
        this.source = source;
        return this;
    }

    public DataProvider<T> setInitialValue(T initialValue) {
        Checks.notNull(initialValue, "initialValue");
        this.initialValue = initialValue;
        return this;
    }

    /**
     * Accessor to private implementation of DataProvider
     */
    static class ProviderAccessor {
        static <T> Maybe<T> toMaybe(DataProvider<T> $this) {
            Checks.notNull($this, "provider");
            // With no initial value set, this returns an empty Maybe instead of one item.
            return $this.initialValue == null ? Maybe.empty() : Maybe.just($this.initialValue);
        }

        static <T> int getLimit(DataProvider<T> $this) {
            Checks.notNull($this, "provider");
            return $this.limit;
        }

        static <T> Observable<T> getSource(DataProvider<T> $this) {
            Checks.notNull($this, "provider");
            // An unset source becomes Observable.never(), which emits nothing and never completes.
            return $this.source == null ? Observable.never() : $this.source;
        }
    }
}
