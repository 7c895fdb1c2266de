/*
 * Functional interface: a one-parameter lambda with no result can implement it.
 */
package framework.core.common.interfaces.callback;

/**
 * A callback that takes one value.
 */
public interface Callback<T> {

    void call(T t);
}
