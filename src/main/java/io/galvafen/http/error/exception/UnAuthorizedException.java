/*
 * ApiException subtype built only from a message and code, forwarded unchanged.
 */
package io.galvafen.http.error.exception;

public class UnAuthorizedException extends ApiException {

    public UnAuthorizedException(String message, int code) {
        super(message, code);
    }
}
