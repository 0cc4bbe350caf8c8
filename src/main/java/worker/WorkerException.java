/*
 * Unchecked exception with a message and an optional cause, so callers do not have to declare it.
 */
package worker;

public final class WorkerException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public WorkerException(String message) {
        super(message);

    }

    public WorkerException(String message, Throwable cause) {
        super(message, cause);

    }

}
