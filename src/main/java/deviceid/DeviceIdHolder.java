package deviceid;

import android.content.Context;
import android.content.ServiceConnection;

import app.ipc.ServiceInterface;

/** The context, connection and bound service of the Lenovo device id service. */
public final class DeviceIdHolder {
    public Context context;
    public ServiceConnection serviceConnection;
    public volatile ServiceInterface service;
}
