/*
 * Predicate over DefaultPreloadManager.Status whose tag picks one of two SourcePreloadControl
 * static tests. Tag 0 uses OooO0OO and any other tag uses OooO0O0. A non-Status input throws
 * ClassCastException before either test runs.
 */
package androidx.media3.exoplayer.source.preload;

import o00o00.Oooo0;

public final class OooO0O0_2 implements Oooo0 {
    public final int OooO0oo;

    public OooO0O0_2(int i) {
        this.OooO0oo = i;
    }

    @Override
    public final boolean apply(Object obj) {
        int i = this.OooO0oo;
        DefaultPreloadManager.Status status = (DefaultPreloadManager.Status) obj;
        switch (i) {
            case 0:
                return DefaultPreloadManager.SourcePreloadControl.OooO0OO(status);
            default:
                return DefaultPreloadManager.SourcePreloadControl.OooO0O0(status);
        }
    }
}
