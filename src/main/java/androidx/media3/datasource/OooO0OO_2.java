/*
 * Supplier-style adapter whose get() forwards on every call to DataSourceBitmapLoader.OooO00o()
 * and returns its result.
 */
package androidx.media3.datasource;

import o00o00.o00Ooo_2;

public final class OooO0OO_2 implements o00Ooo_2 {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.OooO00o();
    }
}
