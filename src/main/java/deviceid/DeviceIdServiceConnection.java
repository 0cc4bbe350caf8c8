package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.ipc.ServiceInterface;
import app.ipc.ServiceProxy;

/** Stores the connected device id service in the holder, and clears it on disconnect. */
public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdHolder holder;

    public DeviceIdServiceConnection(DeviceIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceInterface service = null;
        if (binder != null) {
            // The local implementation if present, otherwise a proxy over the remote binder.
            IInterface local = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (local instanceof ServiceInterface) {
                service = (ServiceInterface) local;
            } else {
                ServiceProxy proxy = new ServiceProxy();
                proxy.remote = binder;
                service = proxy;
            }
        }
        this.holder.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.holder.service = null;
    }
}
