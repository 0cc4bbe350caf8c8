/*
 * Looks up a per-app id from a system OpenID service over Binder. isSupported only checks that the
 * service package is installed. getId binds to the service when no binder is stored yet and waits
 * on lock for the connection to fill it in. It then sends one transaction with the package name,
 * the SHA-1 of the signing certificate and the id type, and reads back a string. The binder stays
 * in the volatile field, so later calls skip binding, and getId is synchronized so only one lookup
 * runs at a time.
 */
package openid.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;

import java.security.MessageDigest;

import openid.ipc.IOpenID;

/**
 * The bound OpenID service, shared: the connection stores it and wakes the waiter on lock.
 */
public final class OpenIdState {
    public volatile IOpenID service;
    public final Object lock = new Object();

    /** True when the system OpenID service package is installed. */
    public boolean isSupported(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            return info != null;
        } catch (Throwable e) {
            // Any failure, such as the package not being found, counts as unsupported.
            return false;
        }
    }

    /** The id of the given type for this app, binding first if needed; null when unavailable. */
    public synchronized String getId(Context context, String type) {
        try {
            if (this.service == null) {
                Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                if (context.bindService(intent, new OpenIdServiceConnection(this), Context.BIND_AUTO_CREATE)) {
                    synchronized (this.lock) {
                        // Waits at most 3 s for the connection to store the service.
                        if (this.service == null) {
                            // If the wait ends with service still null, the check below returns
                            // null; an interrupt goes to the outer catch and also gives null.
                            this.lock.wait(3000L);
                        }
                    }
                }
            }
            IOpenID current = this.service;
            IBinder remote = current == null ? null : current.asBinder();
            if (remote == null) {
                return null;
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(context.getPackageName());
                data.writeString(signatureSha1(context));
                data.writeString(type);
                // Code 1 with flags 0 is a blocking call; readException rethrows an error the
                // service wrote back, and the outer catch turns that into null.
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static String signatureSha1(Context context) throws Exception {
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Each byte becomes two lowercase hex digits: 0x0A becomes 0x10A, then "10a", and
            // dropping the first character leaves "0a".
            sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
        }
        return sb.toString();
    }
}
