/*
 * Binds a SessionError to a RemoteControllerTask so it can be applied to a controller callback.
 * run() forwards the error, the callback and the supplied int to one of three MediaSessionImpl
 * helpers.
 */
package androidx.media3.session;

public final class oo0o0O0_2 implements MediaSessionImpl.RemoteControllerTask {
    public final int OooO0oo;
    public final SessionError OooO;

    public oo0o0O0_2(int i, SessionError sessionError) {
        this.OooO0oo = i;
        this.OooO = sessionError;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int i2 = this.OooO0oo;
        SessionError sessionError = this.OooO;
        switch (i2) {
            case 0:
                MediaSessionImpl.OooOOOO(sessionError, controllerCb, i);
                return;
            case 1:
                MediaSessionImpl.OooOoO(sessionError, controllerCb, i);
                return;
            // Any selector other than 0 or 1 lands here, so both 2 and unexpected values call
            // OooO0o0.
            default:
                MediaSessionImpl.OooO0o0(sessionError, controllerCb, i);
                return;
        }
    }
}
