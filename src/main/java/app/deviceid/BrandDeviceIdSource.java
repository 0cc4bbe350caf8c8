/*
 * getDeviceId picks one lookup by brand. The choices are a global system setting, a
 * content-provider query, a provider call, a binder transaction on a bound service, and a
 * reflective call; queryValue and readSamsung are shared helpers. Every branch runs inside one
 * try, so any thrown exception or error yields null. The result is checked at the end, so an empty
 * string is also returned as null.
 */
package app.deviceid;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;
import android.text.TextUtils;

import app.util.PlatformUtils;

import mathutil.DeviceIdSource;

/**
 * The device id read through a vendor's own system interface: 23 Huawei, 24 Meizu, 25 nubia,
 * 26 Samsung, 27 vivo, 28 Xiaomi. Any failure, or a device without that interface, gives null.
 */
public final class BrandDeviceIdSource implements DeviceIdSource {
    public final int brand;

    public BrandDeviceIdSource(int brand) {
        this.brand = brand;
    }

    @Override
    public String getDeviceId(Context context) {
        String id = null;
        try {
            switch (this.brand) {
                case 23:
                    id = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
                    break;
                case 24:
                    id = queryValue(context, Uri.parse("content://com.meizu.flyme.openidsdk/"), new String[]{"oaid"});
                    break;
                case 25: {
                    ContentProviderClient client = context.getContentResolver()
                            .acquireContentProviderClient(Uri.parse("content://cn.nubia.identity/identity"));
                    if (client != null) {
                        try {
                            Bundle bundle = client.call("getOAID", null, null);
                            // A bundle without a code key reads as -1 and counts as failure, like
                            // any nonzero code.
                            if (bundle != null && bundle.getInt("code", -1) == 0) {
                                id = bundle.getString("id");
                            }
                        } finally {
                            // Releases the client even when the call throws; the exception still
                            // reaches the outer catch.
                            client.close();
                        }
                    }
                    break;
                }
                case 26:
                    id = readSamsung(context);
                    break;
                case 27:
                    // The query runs only when the property equals exactly "1"; an unset property
                    // or any other value leaves id null.
                    if ("1".equals(PlatformUtils.getSystemProperty("persist.sys.identifierid.supported"))) {
                        id = queryValue(context, Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null);
                    }
                    break;
                default: {
                    // Reached for 28 and for any unlisted number, so for example 0 also tries this
                    // reflective call.
                    Class<?> cls = Class.forName("com.android.id.impl.IdProviderImpl");
                    id = (String) cls.getMethod("getOAID", Context.class).invoke(cls.newInstance(), context);
                    break;
                }
            }
        } catch (Throwable e) {
            // Any exception or error from a branch, such as a missing class in the reflective
            // branch, ends here as null.
            id = null;
        }
        // Both null and an empty string come back as null, so callers see a single "no id" value.
        return TextUtils.isEmpty(id) ? null : id;
    }

    private static String queryValue(Context context, Uri uri, String[] selectionArgs) {
        // selectionArgs goes with a null selection: brand 24 passes the key name, and brand 27
        // passes none.
        Cursor cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex("value");
            // Only the first row is read. An empty cursor or one without a "value" column gives
            // null.
            return cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }

    private static String readSamsung(Context context) throws Exception {
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        BinderConnection connection = new BinderConnection();
        // A false return means no connection was made, so there is nothing to unbind.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        try {
            IBinder binder = connection.waitForBinder();
            if (binder == null) {
                return null;
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                binder.transact(1, data, reply, 0);
                // readException rethrows any remote exception recorded in the reply before the
                // string is read, and that exception then reaches the caller's catch.
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } finally {
            // Unbinding runs after a result, a null binder or an exception alike.
            context.unbindService(connection);
        }
    }
}
