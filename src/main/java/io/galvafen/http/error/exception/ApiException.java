/*
 * BaseException subtype whose constructors either set nothing or forward a message and integer
 * code.
 */
package io.galvafen.http.error.exception;

import io.galvafen.utils.exception.BaseException;

public class ApiException extends BaseException {
    public ApiException() {

    }

    public ApiException(String message, int code) {
        super(message, code);
    }
}
