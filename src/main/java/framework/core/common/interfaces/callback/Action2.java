/*
 * Functional interface, so a no-argument lambda or method reference fits it.
 */
package framework.core.common.interfaces.callback;

/**
 * An action that takes no value.
 */
public interface Action2 {

    void call();
}
