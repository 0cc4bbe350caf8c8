package app.network;

import android.webkit.ValueCallback;

/**
 * Fits wherever a ValueCallback<String> is required; it keeps no state.
 */
public final class StringValueCallback implements ValueCallback<String> {
    // The received value is ignored.
    @Override
    public final void onReceiveValue(String value) {
    }
}
