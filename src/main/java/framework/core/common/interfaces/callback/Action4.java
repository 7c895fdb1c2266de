/*
 * Functional interface: a four-parameter lambda returning nothing fits it.
 */
package framework.core.common.interfaces.callback;

/**
 * An action that takes four values.
 */
public interface Action4<A, B, C, D> {

    void call(A a, B b, C c, D d);
}
