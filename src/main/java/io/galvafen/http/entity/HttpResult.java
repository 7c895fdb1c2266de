/*
 * Wraps a response's data; setResult returns this, so new HttpResult<T>().setResult(data) builds
 * one in a single expression.
 */
package io.galvafen.http.entity;

/**
 * The data of a successful response, handed on by the mappers.
 */
public class HttpResult<T> {
    private T result;

    public HttpResult<T> setResult(T result) {
        this.result = result;
        return this;
    }

    public T getResult() {
        return result;
    }
}
