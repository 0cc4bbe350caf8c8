/*
 * Passes the security SDK's init callback to the waiting thread through a shared one-element array
 * and a condition variable.
 */
package weldedex;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class WeldedexInitListener implements APSecuritySdk.InitResultListener {

    public final String[] tokenHolder;
    public final ConditionVariable lock;

    public WeldedexInitListener(String[] tokenHolder, ConditionVariable lock) {
        this.tokenHolder = tokenHolder;
        this.lock = lock;
    }

    @Override
    public final void onResult(APSecuritySdk.TokenResult result) {
        String token;
        if (result != null) {
            token = result.apdidToken;
            this.tokenHolder[0] = token;
        }
        // The lock opens even for a null result, so the waiter does not sit out the full timeout.
        this.lock.open();
    }
}
