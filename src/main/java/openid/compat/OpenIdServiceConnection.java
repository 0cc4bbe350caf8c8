/*
 * Receives the bind callbacks for the Open ID service and publishes the result into a shared
 * OpenIdState. On connect it turns the binder into an in-process IOpenID or a proxy around the
 * remote binder, stores it on the state, then wakes one thread waiting on the state's lock. On
 * disconnect it clears the stored service.
 */
package openid.compat;

import openid.ipc.IOpenID;
import openid.ipc.OpenIdProxy;
import openid.ipc.OpenIdStub;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdServiceConnection implements ServiceConnection {

    public final OpenIdState holder;

    // Constructor requiring OpenIdState instance
    public OpenIdServiceConnection(OpenIdState holder) {
        this.holder = holder;
    }

    // ServiceConnection callback invoked when service connects
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        OpenIdState state = this.holder;
        int code = OpenIdStub.transactionCode;
        IOpenID service;
        if (binder == null) {
            service = null;
        } else {
            // Use the local implementation if present, otherwise wrap the remote binder
            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof IOpenID) {
                service = (IOpenID) local;
            } else {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = binder;
                service = proxy;
            }
        }
        // The service is stored before the notify so that a waiter woken under the lock reads the
        // new value. notify wakes just one waiting thread.
        state.service = service;
        synchronized (this.holder.lock) {
            this.holder.lock.notify();
        }
    }

    // ServiceConnection callback invoked when service disconnects
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.holder.service = null;
    }
}
