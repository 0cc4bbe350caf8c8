// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// State of one sign-in request: OooO00o its executor, OooO0OO the holder of its listener.
package com.unicom.online.account.kernel;

import java.util.concurrent.ExecutorService;

import app.ads.baidu.WrapperHolder;

public final class o000oOoO_2 {
    public ExecutorService OooO00o;
    public WrapperHolder OooO0OO;
}
