// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
package com.unicom.online.account.kernel;

public final class AuthService {
    private AuthService() {
    }

    // Receives a raw response: flag 1 with the response body, any other flag with an error text.
    public interface CallbackDispatcher {
        void handleLoginResponse(int flag, String response);
    }
}
