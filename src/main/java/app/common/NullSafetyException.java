/*
 * A NullPointerException subtype, so handlers that catch NullPointerException also catch it.
 */
package app.common;

public final class NullSafetyException extends NullPointerException {
    public NullSafetyException() {}

    public NullSafetyException(String message) {
        super(message);
    }
}
