// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// Mobile-data channel of a request: no channel can be opened, so startRequest reports 410003.
package com.unicom.online.account.kernel;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class DataChannel {
    public Callback callback;
    public ExecutorService executor;

    public static String buildRequestParams(Context context) {
        return "{}";
    }

    public void startRequest(Context context, int type, Object network, AuthService.CallbackDispatcher dispatcher) {
        dispatcher.handleLoginResponse(410003, "unavailable");
    }

    public interface Callback {
        void onError(int code, String msg, String data, String seq);
    }
}
