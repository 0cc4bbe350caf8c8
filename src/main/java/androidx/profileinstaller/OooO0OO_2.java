/*
 * Choreographer frame callback that passes the frame time it receives, together with the stored
 * Runnable, to Choreographer16Impl.OooO00o.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public final class OooO0OO_2 implements Choreographer.FrameCallback {
    public final Runnable OooO0oo;

    public OooO0OO_2(Runnable runnable) {
        this.OooO0oo = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        ProfileInstallerInitializer.Choreographer16Impl.OooO00o(j, this.OooO0oo);
    }
}
