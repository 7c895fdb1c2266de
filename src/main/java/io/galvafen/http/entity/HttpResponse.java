/*
 * Read-only holder of a response envelope's code, message and data; the type of data is chosen per
 * call by T.
 */
package io.galvafen.http.entity;

/**
 * Response envelope of every api call: {"code": 200, "message": "...", "data": ...}
 */
public class HttpResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
