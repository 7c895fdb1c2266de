package io.galvafen.rx;

/**
 * A mapper function that maps a type T to another type R
 */
public interface Mapper<T, R> {
    R map(T data);
}
