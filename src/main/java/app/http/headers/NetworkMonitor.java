/*
 * Tracks whether any network offers capability 12 and pushes the result into an
 * ArticleListLazyContent listener. The constructor builds a type 0 NetworkCallbackAdapter and
 * registers it at once, so callbacks may arrive as soon as construction ends. shutdown unregisters
 * that same callback and belongs at the end of monitoring. hasNetwork answers on demand by
 * scanning current networks, while notifyNetworkChange recomputes the state on each callback.
 */
package app.http.headers;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.Unit;
import app.lifecycle.await.ArticleListLazyContent;

import imageloader.ImageLoader;

public final class NetworkMonitor implements NetworkStatusSource {
    public final ConnectivityManager connectivityManager;
    public final NetworkListener listener;
    public final NetworkCallbackAdapter callback;

    public NetworkMonitor(ConnectivityManager connectivityManager, NetworkListener networkListener) {
        this.connectivityManager = connectivityManager;
        this.listener = networkListener;
        this.callback = new NetworkCallbackAdapter(this, 0);
        // The request limits callbacks to networks with capability 12.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(12)
                .build(), this.callback);
    }

    @Override
    public final boolean hasNetwork() {
        boolean z;
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network[] allNetworks = connectivityManager.getAllNetworks();

        int length = allNetworks.length;
        int i = 0;
        while (true) {
            // Reached without a match, including when getAllNetworks returns an empty array, so
            // having no networks gives false.
            if (i >= length) {
                z = false;
                break;
            }

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks[i]);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                z = true;
                break;
            }
            i++;
        }
        return z;
    }

    @Override
    public final void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }

    /**
     * Computes whether, after the change to network, some network still provides connectivity. For
     * example, losing network A while network B has capability 12 gives true, and losing A with no
     * other such network gives false. The changed network counts only if getAllNetworks still
     * lists it.
     */
    public static final void notifyNetworkChange(NetworkMonitor monitor, Network network, boolean z) {
        boolean z2;
        NetworkCapabilities networkCapabilities;
        Network[] allNetworks = monitor.connectivityManager.getAllNetworks();
        int length = allNetworks.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                z2 = false;
                break;
            }
            Network checkedNetwork = allNetworks[i];
            // The network named by the callback is judged by the event alone: it counts when z is
            // true and is skipped on a lost event, without reading its capabilities.
            if (Intrinsics.areEqual(checkedNetwork, network)) {
                if (!z) {
                    i++;
                    continue;
                }
            } else {
                networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(checkedNetwork);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    i++;
                    continue;
                }
            }
            z2 = true;
            break;
        }

        // The listener must be an ArticleListLazyContent, or this cast throws ClassCastException.
        ArticleListLazyContent content = (ArticleListLazyContent) monitor.listener;
        Unit unit = null;
        ImageLoader imageLoader = (ImageLoader) content.loaderRef.get();
        if (imageLoader != null) {
            content.networkAvailable = z2;
            unit = Unit.INSTANCE;
        }
        // When loaderRef yields null, networkAvailable is left unchanged and refresh is called
        // instead.
        if (unit == null) {
            content.refresh();
        }
    }
}
