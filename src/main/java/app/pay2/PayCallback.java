package app.pay2;

import app.info.PayResult;

/**
 * Receives the PayResult built by PayHandler for each payment message.
 */
public interface PayCallback {
    void onResult(PayResult result);
}
