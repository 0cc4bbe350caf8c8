/*
 * Stateless Runnable whose run() only forwards to PlayerView.SurfaceSyncGroupCompatV34.OooO00o.
 */
package androidx.media3.ui;

public final class Oooo000_2 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        PlayerView.SurfaceSyncGroupCompatV34.OooO00o();
    }
}
