package callback;

/**
 * Adds a string message hook to ResultCallback's success, failure and start hooks.
 */
public interface StringResultCallback extends ResultCallback {
    void onMessage(String message);
}
