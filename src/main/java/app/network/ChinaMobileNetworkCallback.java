/*
 * Waits for a network to become available and, only when that network is cellular, hands an
 * asynchronous request to com.alipay.sdk.m.q.a.a as a MediaTaskRunner. The runner is bound to that
 * network and carries the stored bridge, scene, action, params and bizName. Otherwise it only logs
 * an error. Any throwable raised during the check or dispatch is caught and passed to
 * OooO0o_2.OooO0OO.
 */
package app.network;

import ads.gdt.DispatchRunnable;


import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.ad.callback.MediaTaskRunner;

import com.bumptech.glide.OooO0o_2;

import java.util.HashMap;
import java.util.Map;

public final class ChinaMobileNetworkCallback extends ConnectivityManager.NetworkCallback {

    public final com.alipay.sdk.m.b0.a bridge;
    public final ConnectivityManager connectivityManager;
    public final String scene;
    public final String action;
    /**
     * Holds the caller's HashMap reference itself, so later changes by the caller show up in the
     * dispatched request.
     */
    public final Map params;
    public final String bizName;

    public ChinaMobileNetworkCallback(com.alipay.sdk.m.b0.a bridge, ConnectivityManager connectivityManager, String scene, String action, HashMap params, String bizName) {
        this.bridge = bridge;
        this.connectivityManager = connectivityManager;
        this.scene = scene;
        this.action = action;
        this.params = params;
        this.bizName = bizName;
    }

    @Override
    public final void onAvailable(Network network) {
        OooO0o_2.OooO0O0("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // getNetworkCapabilities returns null for a network already lost; hasTransport then
            // throws, and the catch below absorbs it.
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // Only send the request when the available network is a cellular one.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {

                com.alipay.sdk.m.b0.a bridge = this.bridge;
                String scene = this.scene;
                String action = this.action;
                Map params = this.params;
                String bizName = this.bizName;

                DispatchRunnable dispatchRunnable = new DispatchRunnable(this, this, 8);
                // Throws NullPointerException here when bridge is null, so nothing is logged or
                // dispatched in that case.
                bridge.getClass();
                OooO0o_2.OooO0O0("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                com.alipay.sdk.m.q.a.a(new MediaTaskRunner(bridge, network, scene, action, params, bizName, dispatchRunnable));
            } else {
                OooO0o_2.OooO0O0("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
            }
        } catch (Throwable e) {
            OooO0o_2.OooO0OO(e);
        }
    }
}
