/*
 * Lets one class stand for eleven legacy session commands that need nothing but the stub and the
 * calling controller. The creator picks the command through the selector given to the constructor;
 * run is called later with the controller info and forwards it, with the stub, to the matching
 * static stub callback.
 */
package androidx.media3.session;

/** Runs one of eleven legacy stub callbacks for a controller, chosen by {@code selector}. */
public final class LegacySessionDispatcher implements MediaSessionLegacyStub.SessionTask {
    public final int selector;
    public final MediaSessionLegacyStub stub;

    /**
     * The selector is not checked here: values 0 to 9 each pick their own callback, and 10 or any
     * other value, including negative ones, falls through to the default callback.
     */
    public LegacySessionDispatcher(MediaSessionLegacyStub mediaSessionLegacyStub, int selector) {
        this.selector = selector;
        this.stub = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int selector = this.selector;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.stub;
        // A new command needs a case placed before default, since any unlisted selector already
        // lands on the default callback.
        switch (selector) {
            case 0:
                MediaSessionLegacyStub.OooOo0(mediaSessionLegacyStub, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.OooOOoo(mediaSessionLegacyStub, controllerInfo);
                return;
            case 2:
                MediaSessionLegacyStub.OooOOO(mediaSessionLegacyStub, controllerInfo);
                return;
            case 3:
                MediaSessionLegacyStub.OooOOOo(mediaSessionLegacyStub, controllerInfo);
                return;
            case 4:
                MediaSessionLegacyStub.OooOoo0(mediaSessionLegacyStub, controllerInfo);
                return;
            case 5:
                MediaSessionLegacyStub.OooOo00(mediaSessionLegacyStub, controllerInfo);
                return;
            case 6:
                MediaSessionLegacyStub.OooO0OO(mediaSessionLegacyStub, controllerInfo);
                return;
            case 7:
                MediaSessionLegacyStub.OooO(mediaSessionLegacyStub, controllerInfo);
                return;
            case 8:
                MediaSessionLegacyStub.OooO0oO(mediaSessionLegacyStub, controllerInfo);
                return;
            case 9:
                MediaSessionLegacyStub.OooO0Oo(mediaSessionLegacyStub, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.OooOo0O(mediaSessionLegacyStub, controllerInfo);
                return;
        }
    }
}
