/*
 * Predicate whose fixed int tag chooses the static test that apply() forwards to. Tag 0 casts the
 * input to Map.Entry and tag 1 to String, both checked through
 * DefaultHttpDataSource.NullFilteringHeadersMap. Any other tag sends a String to HttpDataSource.
 */
package androidx.media3.datasource;

import java.util.Map;

import o00o00.Oooo0;

public final class OooO0o_2 implements Oooo0 {
    public final int OooO0oo;

    public OooO0o_2(int i) {
        this.OooO0oo = i;
    }

    @Override
    public final boolean apply(Object obj) {
        int i = this.OooO0oo;
        switch (i) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.OooO0O0((Map.Entry) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.OooO00o((String) obj);
            default:
                return HttpDataSource.OooO00o((String) obj);
        }
    }
}
