/*
 * Runnable whose run does nothing; both constructors ignore their input.
 */
package app.delegate;

public final class NoopRunnable implements Runnable {
    public NoopRunnable(int kind) {
    }

    @Override
    public void run() {
    }

    public NoopRunnable() {
    }
}
