/*
 * Factories call newService to get a fresh service instance.
 */
package io.galvafen.factory;

/**
 * Creates a new service each time a factory asks for one.
 */
public interface ServiceProvider<T> {
    T newService();
}
