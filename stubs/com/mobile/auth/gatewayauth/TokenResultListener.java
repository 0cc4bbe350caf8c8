// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth, not served).
// Result listener; each result is a JSON string read with TokenRet.fromJson.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
