package app.net.callback;

import app.util.ReadingUtilsKt;

/**
 * Carries a numeric code alongside a required non-null message. getMessage returns that stored
 * message.
 */
public final class ApiException extends Exception {
    public final int code;

    public final String message;

    public ApiException(int code, String message) {
        super(message);
        ReadingUtilsKt.checkParameterNotNull(message, "message");
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
