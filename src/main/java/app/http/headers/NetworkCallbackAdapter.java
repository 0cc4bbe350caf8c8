/*
 * Routes ConnectivityManager network callbacks to one of three handlers, chosen by the type given
 * at construction, with target holding the object that handler acts on. Type 0 forwards
 * availability changes to NetworkMonitor.notifyNetworkChange. Type 1 posts a MainThreadDispatch
 * carrying this adapter and the new state to the main handler. Any other type drives an OooO00o_2
 * instance directly. Only type 2 reacts to onUnavailable, and each branch casts target, so the
 * caller must pass an object whose class matches the type.
 */
package app.http.headers;

import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;

import app.callback.MainThreadDispatch;

import com.unicom.online.account.kernel.OooO00o_2;
import com.unicom.online.account.kernel.OooO0OO_2;
import com.unicom.online.account.kernel.OooOOOO_2;

import threading.CollectionUtils;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the branch in every callback; values other than 0 and 1 reach the OooO00o_2 branch
     * in onAvailable and onLost, but onUnavailable acts only on 2.
     */
    public final int type;
    public final Object target;

    public NetworkCallbackAdapter(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAvailable(Network network) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                NetworkMonitor.notifyNetworkChange((NetworkMonitor) obj, network, true);
                return;
            case 1:
                // Posting defers the handling to the main handler's thread; true marks the network
                // as available, and the matching onLost branch posts false.
                MainThreadDispatch availableDispatch = new MainThreadDispatch(0, this, true);

                CollectionUtils.getMainHandler().post(availableDispatch);
                return;
            default:
                super.onAvailable(network);
                OooO0OO_2.OooO0O0("Network onAvailable");
                OooO00o_2 networkManager = (OooO00o_2) obj;
                // The network is stored before OooO0OO is called and before the extra-info lookup
                // below, which reads it back from this same field.
                networkManager.OooO00o = network;
                networkManager.OooO0OO(network, true);
                try {
                    // A null NetworkInfo or any other failure here lands in the catch, so the
                    // stored APN value is left as it was.
                    String str = ((OooO00o_2) obj).OooO0OO.getNetworkInfo(((OooO00o_2) obj).OooO00o).getExtraInfo();
                    if (!TextUtils.isEmpty(str)) {
                        OooO0OO_2.OooO0O0("APN:".concat(String.valueOf(str)));
                        // Kept in a static field, so the last non-empty value is shared
                        // process-wide, and empty extra info keeps the previous value.
                        OooOOOO_2.OooOOO = str;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onLost(Network network) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                NetworkMonitor.notifyNetworkChange((NetworkMonitor) obj, network, false);
                return;
            case 1:
                MainThreadDispatch mainThreadDispatch = new MainThreadDispatch(0, this, false);

                CollectionUtils.getMainHandler().post(mainThreadDispatch);
                return;
            default:
                super.onLost(network);
                OooO0OO_2.OooO0O0("Network onLost");
                ((OooO00o_2) obj).OooO0Oo();
                return;
        }
    }

    @Override
    public final void onUnavailable() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 2:
                super.onUnavailable();
                OooO0OO_2.OooO0O0("Network onUnavailable");
                OooO00o_2 networkManager = (OooO00o_2) obj;
                // Unlike onAvailable, the stored network field is not updated here; OooO0OO
                // receives null and false, then OooO0Oo runs as in the onLost branch.
                networkManager.OooO0OO(null, false);
                networkManager.OooO0Oo();
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}
