/*
 * Functional interface: a three-parameter lambda returning nothing can implement it.
 */
package framework.core.common.interfaces.callback;

/**
 * A callback that takes three values.
 */
public interface Callback3<A, B, C> {

    void call(A a, B b, C c);
}
