/*
 * Callback through which PayHandler delivers each PayResult it builds.
 */
package app.pay2;

public interface PayCallback {
    void onResult(PayResult result);
}
