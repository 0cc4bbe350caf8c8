// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
package com.unicom.online.account.kernel;

import android.content.Context;

public final class AuthContext {
    public Context context;
}
