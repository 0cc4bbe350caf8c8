/*
 * Captures the legacy stub and a long value so one of two stub callbacks can run once the calling
 * controller is known; run receives that controller info and passes it last.
 */
package androidx.media3.session;

/** Runs one of two legacy stub callbacks with a long value, chosen by {@code selector}. */
public final class LegacyPositionTask implements MediaSessionLegacyStub.SessionTask {
    public final int selector;
    public final MediaSessionLegacyStub stub;
    /**
     * Passed through unchanged; no range check is made, so negative values reach the callback as
     * given.
     */
    public final long position;

    public LegacyPositionTask(MediaSessionLegacyStub mediaSessionLegacyStub, long position, int selector) {
        this.selector = selector;
        this.stub = mediaSessionLegacyStub;
        this.position = position;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int selector = this.selector;
        long position = this.position;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.stub;
        switch (selector) {
            case 0:
                MediaSessionLegacyStub.OooOoO(mediaSessionLegacyStub, position, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.OooO0o(mediaSessionLegacyStub, position, controllerInfo);
                return;
        }
    }
}
