/*
 * An RxProperty preset to an empty list, so the first subscriber gets [] at once rather than
 * nothing.
 */
package io.galvafen.rx;

import java.util.Collections;
import java.util.List;

/**
 * A list-valued {@link RxProperty}: subscribers get the current list first and then every new one.
 */
public class RxList<T> extends RxProperty<List<T>> {

    public RxList() {
        super(Collections.<T>emptyList());
    }
}
