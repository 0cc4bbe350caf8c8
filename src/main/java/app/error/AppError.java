/*
 * Subclass of Error, not Exception, so catch (Exception) blocks do not catch it.
 */
package app.error;

public final class AppError extends Error {

    public AppError(String message) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }

}
