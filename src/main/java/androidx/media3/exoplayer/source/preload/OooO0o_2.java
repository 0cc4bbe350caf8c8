/*
 * Runnable bound to one PreloadMediaSource that calls one of its two static methods when it is
 * run. The choice is fixed by the tag at construction, so it can be posted to a handler without
 * capturing any other state.
 */
package androidx.media3.exoplayer.source.preload;

public final class OooO0o_2 implements Runnable {
    public final int OooO0oo;
    public final PreloadMediaSource OooO;

    public OooO0o_2(PreloadMediaSource preloadMediaSource, int i) {
        this.OooO0oo = i;
        this.OooO = preloadMediaSource;
    }

    @Override
    public final void run() {
        int i = this.OooO0oo;
        PreloadMediaSource preloadMediaSource = this.OooO;
        // Only tag 0 selects OooO0O0, and any other tag selects OooO0o0.
        switch (i) {
            case 0:
                PreloadMediaSource.OooO0O0(preloadMediaSource);
                return;
            default:
                PreloadMediaSource.OooO0o0(preloadMediaSource);
                return;
        }
    }
}
