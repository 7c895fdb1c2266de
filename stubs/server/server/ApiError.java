/*
 * An unchecked exception that carries a numeric answer code beside its message; bad gives the 400
 * code that most refusals use.
 */
package server;

/**
 * Stands in for the Belbenor shop server: an error answer, sent as the envelope
 * {"code": code, "message": message, "data": null}.
 */
final class ApiError extends RuntimeException {
    /** The token is missing or unknown on an endpoint that needs a user. */
    static final int UNAUTHORIZED = 401;
    /** A request the server refuses; the message says why and the app shows it. */
    static final int BAD_REQUEST = 400;
    /** Cross-border yearly purchase quota exceeded (the app opens the quota query page). */
    static final int TRADING_LIMIT = 4001;
    /** Cross-border single order limit exceeded (the app shows the message in a dialog). */
    static final int ORDER_LIMIT = 4002;
    /** The account has been written off (cancelled) and may not log in. */
    static final int WRITTEN_OFF = 4003;
    static final int NOT_FOUND = 404;

    private static final long serialVersionUID = 1L;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError bad(String message) {
        return new ApiError(BAD_REQUEST, message);
    }
}
