/*
 * Callable that runs one of two lookups, chosen by its type. Type 0 returns a device id, and any
 * other type returns the active network info. The device id path locks on the MathUtils class and
 * fills its shared source from PlatformUtils the first time. It then asks that source for the id
 * and returns null when there is no source or the lookup throws.
 */
package weldedex;

import app.util.PlatformUtils;
import mathutil.DeviceIdSource;
import mathutil.MathUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class NetworkInfoTask implements Callable {

    public final int type;
    public final Context context;

    public NetworkInfoTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                {
                    Context context = this.context;
                    Class<MathUtils> holderClass = MathUtils.class;
                    String deviceId;
                    synchronized (holderClass) {
                        if (context == null) {
                            throw new RuntimeException("Context is null");
                        }
                        // Type 0 must run on a background thread. A null context has already
                        // failed with a RuntimeException.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("Cannot be called from the main thread");
                        }
                        // Lazily load the device id source once
                        if (MathUtils.source == null && !MathUtils.initialized) {
                            synchronized (holderClass) {
                                if (MathUtils.source == null && !MathUtils.initialized) {
                                    MathUtils.source = PlatformUtils.getRomAdapter();
                                    MathUtils.initialized = true;
                                }
                            }
                        }
                        DeviceIdSource source = MathUtils.source;
                        if (source != null) {
                            try {
                                deviceId = source.getDeviceId(context);
                                return deviceId;
                            } catch (Exception e) {
                                // fall through and report no id
                            }
                        }
                        deviceId = null;
                    }
                    return deviceId;
                }
            default:
                // Every type other than 0, for example 1 or -1, reaches this lookup. The result
                // can be null when no network is active.
                return ((ConnectivityManager) this.context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
        }
    }
}
