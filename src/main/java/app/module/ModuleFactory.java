/*
 * Contract for creating a module instance of the given class.
 */
package app.module;

public interface ModuleFactory<T> {

    T createModule(Class<T> clz);
}
