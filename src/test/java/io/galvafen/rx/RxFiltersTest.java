/*
 * Runs RxFilters and RxTransformers on small in-memory streams and checks every value in order,
 * plus completion.
 */
package io.galvafen.rx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import io.reactivex.Observable;

public class RxFiltersTest {

    @Test
    public void filterReplacesMatchedItemsInOrder() {
        // Even numbers match and are replaced by n*10 and n*10+1, while odd ones pass unchanged: 2
        // becomes 20, 21 and 4 becomes 40, 41, each in its own place.
        Observable.just(1, 2, 3, 4)
                .compose(RxFilters.filter(n -> n % 2 == 0, n -> Observable.just(n * 10, n * 10 + 1)))
                .test()
                .assertValues(1, 20, 21, 3, 40, 41)
                .assertComplete();
    }

    @Test
    public void emptyPagesAreDroppedBeforeFlattening() {
        List<String> first = Arrays.asList("a", "b");
        List<String> empty = Collections.emptyList();
        // filterEmpty drops the empty page before flattening; filterNotNull then passes all three
        // strings, since none is null.
        Observable.just(first, empty, Collections.singletonList("c"))
                .compose(RxTransformers.<List<String>>filterEmpty())
                .flatMapIterable(list -> list)
                .compose(RxFilters.<String>filterNotNull())
                .test()
                .assertValues("a", "b", "c")
                .assertComplete();
    }
}
