/*
 * Wraps a deferred call into DataSourceBitmapLoader as a Callable, so the work runs only when an
 * executor calls call(). The int tag picks one of two static methods, and the stored object is its
 * single argument.
 */
package androidx.media3.datasource;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class OooO0O0_2 implements Callable {
    public final int OooO0oo;
    public final DataSourceBitmapLoader OooO;
    public final Object OooOO0;

    public OooO0O0_2(DataSourceBitmapLoader dataSourceBitmapLoader, Object obj, int i) {
        this.OooO0oo = i;
        this.OooO = dataSourceBitmapLoader;
        this.OooOO0 = obj;
    }

    @Override
    public final Object call() {
        int i = this.OooO0oo;
        Object obj = this.OooOO0;
        DataSourceBitmapLoader dataSourceBitmapLoader = this.OooO;
        // Tag 0 expects a byte array. Any other tag expects a Uri. If the object does not match
        // its tag, the cast throws ClassCastException only when call() runs.
        switch (i) {
            case 0:
                return DataSourceBitmapLoader.OooO0OO(dataSourceBitmapLoader, (byte[]) obj);
            default:
                return DataSourceBitmapLoader.OooO0O0(dataSourceBitmapLoader, (Uri) obj);
        }
    }
}
