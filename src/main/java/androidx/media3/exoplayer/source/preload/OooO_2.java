/*
 * Runnable that pairs a PreloadMediaPeriodCallback with the MediaPeriod it concerns. It forwards
 * both to one of two static methods on that callback's class, chosen by the tag. The period
 * argument is fixed at construction, so the call can run later on another thread with the same
 * period.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaPeriod;

public final class OooO_2 implements Runnable {
    public final int OooO0oo;
    public final PreloadMediaSource.PreloadMediaPeriodCallback OooO;
    public final MediaPeriod OooOO0;

    public OooO_2(PreloadMediaSource.PreloadMediaPeriodCallback preloadMediaPeriodCallback, MediaPeriod mediaPeriod, int i) {
        this.OooO0oo = i;
        this.OooO = preloadMediaPeriodCallback;
        this.OooOO0 = mediaPeriod;
    }

    @Override
    public final void run() {
        int i = this.OooO0oo;
        MediaPeriod mediaPeriod = this.OooOO0;
        PreloadMediaSource.PreloadMediaPeriodCallback preloadMediaPeriodCallback = this.OooO;
        // Tag 0 calls OooO0O0 and every other tag calls OooO00o. Both receive the callback first
        // and the period second.
        switch (i) {
            case 0:
                PreloadMediaSource.PreloadMediaPeriodCallback.OooO0O0(preloadMediaPeriodCallback, mediaPeriod);
                return;
            default:
                PreloadMediaSource.PreloadMediaPeriodCallback.OooO00o(preloadMediaPeriodCallback, mediaPeriod);
                return;
        }
    }
}
