/*
 * Sends one authentication request on whatever thread runs this task and reports the outcome to
 * the callback dispatcher. Types 2 and 3 set NetworkHelper's shared dual-channel flag, and any
 * other type clears it. Types 2 to 5 build the URL from the auth host and the context's request
 * parameters. The request goes out with fixed headers and the token; afterwards the network is
 * released if networkMode is 1. The result is code 1 with the body, or 410022.
 */
package com.unicom.online.account.kernel;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.o00000O_2;

import java.util.HashMap;

public final class AuthRequestTask implements Runnable {
    public final int requestType;
    public final Context context;
    public final AuthService.CallbackDispatcher callback;
    public final Object token;

    public AuthRequestTask(int requestType, Context context, AuthService.CallbackDispatcher callback, Object token) {
        this.requestType = requestType;
        this.context = context;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public final void run() {
        try {
            // Type 3 gives isDual true; type 5 gives isOther true; type 1 leaves both false.
            boolean isDual = requestType == 2 || requestType == 3;
            boolean isOther = requestType == 4 || requestType == 5;

            NetworkHelper.dualChannelMode = isDual;

            // An unknown type is reported, but the request is still sent with an empty URL
            String requestUrl = "";
            if (isDual || isOther) {
                requestUrl = "https://" + NetworkHelper.authHost + "/unicomAuth/android/v3.0/qc?" + o00000O_2.OooO(DataChannel.buildRequestParams(context));
            } else {
                // For an unknown type the callback is called twice: first with 410009, then again
                // with the result of the request that still follows.
                callback.handleLoginResponse(410009, "410009no this type");
            }

            HashMap<String, String> headers = new HashMap<>();
            String userAgent = "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 %sSafari/533.1";
            headers.put("user-agent", userAgent);
            headers.put("netType", "2");
            headers.put("os", "android");
            headers.put("Accept", "*/*");

            String response;
            try {
                // If sendRequest throws, the finally block still runs, and the outer catch then
                // reports 410022.
                response = NetworkHelper.sendRequest(requestUrl, headers, token);
            } finally {
                // A failure while releasing is only printed and does not change the reported
                // result.
                if (NetworkHelper.networkMode == 1) {
                    try {
                        NetworkManager.getInstance().releaseNetwork();
                        AdCallbackHolder.log("\n  WIFI + 流量 \n call releaseNetwork() \n");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(response)) {
                callback.handleLoginResponse(410022, "网络请求响应为空");
            } else {
                callback.handleLoginResponse(1, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.handleLoginResponse(410022, "网络请求响应为空");
        }
    }
}
