/*
 * Turns the payment result map posted from a worker thread into a PayResult, together with host,
 * and passes it to the callback on this handler's own thread.
 */
package app.pay2;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

import app.image.VocabRepository;

public final class PayHandler extends Handler {

    public final VocabRepository host;
    public final PayCallback callback;

    public PayHandler(VocabRepository host, PayCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Only message code 1, the code PayRunnable sends, is handled; any other code is dropped.
        if (msg.what == 1) {
            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            VocabRepository activityRef = host;
            PayResult payResult = new PayResult(activityRef, resultMap);
            callback.onResult(payResult);
        }
    }
}
