/*
 * BaseException subtype with only a no-argument constructor and no added state.
 */
package io.galvafen.http.error.exception;

import io.galvafen.utils.exception.BaseException;

public class NetWorkException extends BaseException {
    public NetWorkException() {
    }
}
