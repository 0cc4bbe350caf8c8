/*
 * Adapts a legacy-stub call into a SessionTask. It captures the stub and one int argument, and
 * when run for a controller it passes the stub, the controller and that int to a static helper
 * chosen by OooO0oo.
 */
package androidx.media3.session;

public final class oo0O_2 implements MediaSessionLegacyStub.SessionTask {
    public final int OooO0oo;
    public final MediaSessionLegacyStub OooO;
    public final int OooOO0;

    /**
     * The passed-through int i comes second and the selector i2 last; swapping them would pick the
     * wrong branch.
     */
    public oo0O_2(MediaSessionLegacyStub mediaSessionLegacyStub, int i, int i2) {
        this.OooO0oo = i2;
        this.OooO = mediaSessionLegacyStub;
        this.OooOO0 = i;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int i = this.OooO0oo;
        int i2 = this.OooOO0;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.OooO;
        switch (i) {
            case 0:
                MediaSessionLegacyStub.OooOO0o(mediaSessionLegacyStub, controllerInfo, i2);
                return;
            default:
                MediaSessionLegacyStub.OooOo0o(mediaSessionLegacyStub, controllerInfo, i2);
                return;
        }
    }
}
