/*
 * Client-side IOpenID whose only job is to wrap a remote binder set through a public field.
 */
package openid.ipc;

import android.os.IBinder;

public final class OpenIdProxy implements IOpenID {

    // Remote binder reference
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
