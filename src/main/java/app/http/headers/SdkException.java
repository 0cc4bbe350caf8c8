/*
 * Unchecked exception type whose constructors pass an optional message and cause straight to
 * RuntimeException.
 */
package app.http.headers;

public final class SdkException extends RuntimeException {

    public SdkException() {
    }

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
