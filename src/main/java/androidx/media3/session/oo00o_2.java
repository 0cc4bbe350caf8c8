/*
 * Defers one of three session calls as a Runnable. The selector OooO0oo picks the target, and
 * run() casts the four stored object slots back to that target's parameter types and forwards them
 * with the boolean. Nothing runs until run() is called, and every field is final once built.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaSessionManager;

import shared.ControllerCallbackHolder;

public final class oo00o_2 implements Runnable {
    public final int OooO0oo;
    public final Object OooOO0;
    public final Object OooOO0O;
    public final Object OooOO0o;
    public final boolean OooO;
    public final Object OooOOO0;

    /**
     * Generic form with the selector last. Here obj4 lands in OooOOO0 and z goes to OooO, so slot
     * order differs from parameter order. Callers must pass objects whose types match the chosen
     * branch, or run() throws ClassCastException.
     */
    public oo00o_2(Object obj, Object obj2, Object obj3, Object obj4, boolean z, int i) {
        this.OooO0oo = i;
        this.OooOO0 = obj;
        this.OooOO0O = obj2;
        this.OooOO0o = obj3;
        this.OooOOO0 = obj4;
        this.OooO = z;
    }

    /**
     * Typed form that always selects branch 1, placing each argument in the slot that branch's
     * casts read.
     */
    public oo00o_2(MediaSessionImpl$1 owner, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean skipped, MediaSession.ControllerInfo controller, Player.Commands playerCommands) {
        this.OooO0oo = 1;
        this.OooOO0 = owner;
        this.OooOO0O = mediaItemsWithStartPosition;
        this.OooO = skipped;
        this.OooOO0o = controller;
        this.OooOOO0 = playerCommands;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0oo) {
            case 0:
                MediaNotificationManager.OooO0O0((MediaNotificationManager) this.OooOO0, (MediaSession) this.OooOO0O, (ControllerCallbackHolder) this.OooOO0o, (MediaNotification.Provider.Callback) this.OooOOO0, this.OooO);
                return;
            case 1:
                MediaSessionImpl$1.OooO00o((MediaSessionImpl$1) this.OooOO0, (MediaSession.MediaItemsWithStartPosition) this.OooOO0O, this.OooO, (MediaSession.ControllerInfo) this.OooOO0o, (Player.Commands) this.OooOOO0);
                return;
            default:
                MediaSessionService.MediaSessionServiceStub.OooO00o((MediaSessionService.MediaSessionServiceStub) this.OooOO0, (IMediaController) this.OooOO0O, (MediaSessionManager.RemoteUserInfo) this.OooOO0o, (ConnectionRequest) this.OooOOO0, this.OooO);
                return;
        }
    }
}
