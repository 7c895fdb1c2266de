/*
 * ApiException subtype adding no behaviour; both constructors pass a nullable message and code
 * upward.
 */
package io.galvafen.http.error.exception;

import org.jetbrains.annotations.Nullable;

public final class AccountWrittenOffException extends ApiException {
    public AccountWrittenOffException() {
    }

    public AccountWrittenOffException(@Nullable String message, int code) {
        super(message, code);
    }
}
