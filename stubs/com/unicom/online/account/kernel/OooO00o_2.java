// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// Network switcher: OooO00o the network in use, OooO0OO the connectivity service.
package com.unicom.online.account.kernel;

import android.net.ConnectivityManager;
import android.net.Network;

public class OooO00o_2 {
    public Network OooO00o;
    public ConnectivityManager OooO0OO;

    // Reports whether the switch to a mobile-data network worked.
    public void OooO0OO(Network network, boolean success) {
    }

    // Releases the switched network.
    public void OooO0Oo() {
        OooO00o = null;
    }
}
