/*
 * Wraps a ControllerCallbackHolder so the same object can serve as either a RemoteControllerTask
 * or a MediaSessionStub.SessionTask. The two-argument run picks between two MediaSessionImpl
 * helpers by OooO0oo. The three-argument run ignores the selector, always forwards to
 * MediaSessionStub.OooOo0 and returns its result.
 */
package androidx.media3.session;

import shared.ControllerCallbackHolder;

public final class oo0oOO0_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final int OooO0oo;
    public final ControllerCallbackHolder OooO;

    public oo0oOO0_2(int i, ControllerCallbackHolder controllerCallbackHolder) {
        this.OooO0oo = i;
        this.OooO = controllerCallbackHolder;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int i2 = this.OooO0oo;
        ControllerCallbackHolder controllerCallbackHolder = this.OooO;
        switch (i2) {
            case 0:
                MediaSessionImpl.OooOo0o(controllerCallbackHolder, controllerCb, i);
                return;
            // Every selector except 0, for instance 1, reaches OooOoOO.
            default:
                MediaSessionImpl.OooOoOO(controllerCallbackHolder, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.OooOo0(this.OooO, mediaSessionImpl, controllerInfo, i);
    }
}
