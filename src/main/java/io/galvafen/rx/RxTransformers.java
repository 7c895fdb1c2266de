package io.galvafen.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.Collection;

public class RxTransformers {

    /**
     * Flatten items of Collections emitted
     *
     * @param <T>      type of collection emitted from the source observable
     * @param <E>      type of items in collection or type of observable after transformation
     * @return Observable of type E
     */
    public static <E, T extends Collection<E>> ObservableTransformer<T, E> flattenItems() {
        // Null or empty collections are removed before flattening, so fromIterable never receives
        // null.
        return new ObservableTransformer<T, E>() {
            @Override
            public Observable<E> apply(Observable<T> upstream) {
                // For example, [a, b], [] and [c] become a, b, c.
                return upstream
                        .compose(RxTransformers.filterEmpty())
                        .flatMap(new Function<T, Observable<E>>() {
                            @Override
                            public Observable<E> apply(T collection) {
                                return Observable.fromIterable(collection);
                            }
                        });
            }
        };
    }

    /**
     * Map elements to Collections and flatten the results
     *
     * @param mapper function to map items emitted to a Collection of type E
     * @return Observable of results of mapper
     */
    public static <T, E> ObservableTransformer<T, E> mapAndFlatten(final Mapper<T, Collection<E>> mapper) {
        return new ObservableTransformer<T, E>() {
            @Override
            public Observable<E> apply(Observable<T> upstream) {
                // flatMap can interleave output when inner observables are asynchronous; here they
                // come from synchronous iterables.
                return upstream.flatMap(new Function<T, Observable<E>>() {
                    @Override
                    public Observable<E> apply(T t) {
                        // The mapper may return null or an empty collection; either one emits
                        // nothing for that item.
                        Collection<E> list = mapper.map(t);
                        return RxTransformers.isNullOrEmpty(list) ?
                                Observable.<E>empty() :
                                Observable.fromIterable(list);
                    }
                });
            }
        };
    }

    /**
     * Checks if provided collection is empty or null
     *
     * @param collection list to check
     * @return boolean
     */
    public static boolean isNullOrEmpty(final Collection<?> collection) {
        // Null counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    /**
     * 在 observable 中过滤 Collection 类型为空的数值
     *
     * @param <T> Collection type
     * @return a filtered observable with Collection not empty
     */
    public static <T extends Collection> ObservableTransformer<T, T> filterEmpty() {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream.compose(
                        RxFilters.filter(
                                new Filter<T>() {
                                    @Override
                                    public boolean call(T collection) {
                                        // Returns true for null or empty collections, marking them
                                        // as the items to replace.
                                        return RxTransformers.isNullOrEmpty(collection);
                                    }
                                }, new Mapper<T, Observable<T>>() {
                                    @Override
                                    public Observable<T> map(T list) {
                                        // Matched collections become empty observables, so they
                                        // are removed from the stream.
                                        return Observable.empty();
                                    }
                                }));
            }
        };
    }

    /**
     * Checks if provided collection is neither null nor empty
     *
     * @param collection list to check
     * @return true if collection is not null and its size is larger than 0
     */
    public static boolean isNotEmpty(final Collection<?> collection) {
        // True only for a non-null collection that has at least one element.
        return !isNullOrEmpty(collection);
    }
}
