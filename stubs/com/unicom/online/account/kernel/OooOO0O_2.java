// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// Result listener; the result is a JSON string.
package com.unicom.online.account.kernel;

public interface OooOO0O_2 {
    void onResult(String result);
}
