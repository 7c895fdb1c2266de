/*
 * Builds Rx transformers that replace chosen items of a stream with whole observables.
 * filterNotNull is the same transformer with a fixed test and mapper.
 */
package io.galvafen.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Filtering transformers.
 */
public class RxFilters {

    /**
     * Replaces each item the filter matches with the observable the mapper gives for it; other
     * items pass unchanged, in order.
     *
     * @param filter returns true for the items to replace
     * @param mapper gives the replacement of a matched item, e.g. Observable.empty() to drop it
     */
    public static <T> ObservableTransformer<T, T> filter(final Filter<T> filter, final Mapper<T, Observable<T>> mapper) {
        Checks.notNull(filter, "filter");
        Checks.notNull(mapper, "mapper");
        // concatMap subscribes to each replacement only after the previous one completes, so order
        // holds: items 1, 2, 3 with filter "even" and mapper x to just(x, x) give 1, 2, 2, 3.
        return upstream -> upstream.concatMap(item -> filter.call(item)
                ? (ObservableSource<T>) mapper.map(item)
                : Observable.just(item));
    }

    /**
     * Drops null items.
     */
    public static <T> ObservableTransformer<T, T> filterNotNull() {
        return filter(item -> item == null, item -> Observable.empty());
    }
}
