package io.galvafen.rx;

/**
 * 用于 RxFilters.filter 方法的过滤转换器
 */
public interface Filter<T> {
    /**
     *
     * @param data data object to be filtered
     * @return true if data is filtered
     */
    boolean call(T data);
}
