/*
 * Runnable that holds a target and one argument and forwards them by tag when it runs. Tag 0 sends
 * a MediaSource to BasePreloadManager. Every other tag sends a Timeline to PreloadMediaSource.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public final class OooO00o_2 implements Runnable {
    public final int OooO0oo;
    public final Object OooO;
    public final Object OooOO0;

    public OooO00o_2(Object target, Object argument, int i) {
        this.OooO0oo = i;
        this.OooO = target;
        this.OooOO0 = argument;
    }

    @Override
    public final void run() {
        int i = this.OooO0oo;
        Object target = this.OooO;
        Object argument = this.OooOO0;
        // Casts happen only inside run(), so a target or argument of the wrong type fails on the
        // thread that runs this task.
        switch (i) {
            case 0:
                BasePreloadManager.OooO00o((BasePreloadManager) target, (MediaSource) argument);
                return;
            default:
                PreloadMediaSource.OooO0Oo((PreloadMediaSource) target, (Timeline) argument);
                return;
        }
    }
}
