/*
 * Exception that kind 0 LifecycleErrorMapper answers with true instead of rethrowing.
 */
package app.rxlifecycle;

public final class OutsideLifecycleException extends IllegalStateException {

    public OutsideLifecycleException(String detailMessage) {
        super(detailMessage);
    }
}
