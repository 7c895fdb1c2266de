/*
 * An unchecked exception carrying an int code. The code stays 0 unless the message-and-code
 * constructor is used.
 */
package io.galvafen.utils.exception;

/**
 * An error with a numeric code beside its message.
 */
public class BaseException extends RuntimeException {

    private int code;

    public BaseException() {
    }

    public BaseException(String message, int code) {
        super(message);
        this.code = code;
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public int getCode() {
        return code;
    }
}
