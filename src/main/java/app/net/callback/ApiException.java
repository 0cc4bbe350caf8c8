/*
 * Checked exception that carries a numeric code with a required non-null message, and getMessage
 * returns that stored field.
 */
package app.net.callback;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    public final int code;

    public final String message;

    public ApiException(int code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
