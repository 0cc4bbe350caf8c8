/*
 * ServiceInterface implementation whose asBinder returns the public remote field.
 */
package app.ipc;

import android.os.IBinder;

public final class ServiceProxy implements ServiceInterface {

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
