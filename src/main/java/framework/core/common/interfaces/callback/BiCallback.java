/*
 * Functional interface: a two-parameter lambda with no result can implement it.
 */
package framework.core.common.interfaces.callback;

/**
 * A callback that takes two values.
 */
public interface BiCallback<A, B> {

    void call(A a, B b);
}
