/*
 * Delivers one PlayerInfo snapshot to Player.Listener instances through ListenerSet, which calls
 * invoke() with each listener in turn. The selector OooO0oo is fixed at construction and chooses
 * which of 21 static MediaControllerImplBase helpers receives the snapshot and the listener. The
 * same instance serves every listener, so both fields stay final and unchanged. Selectors 0 to 19
 * each have their own case, and every other value, including negatives, falls to the default
 * helper.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class oo0o0Oo_2 implements ListenerSet.Event {
    public final int OooO0oo;
    public final PlayerInfo OooO;

    /**
     * PlayerInfo comes first and the selector second, the reverse of the field order; for example
     * new oo0o0Oo_2(info, 12) routes to OooO0o0.
     */
    public oo0o0Oo_2(PlayerInfo playerInfo, int i) {
        this.OooO0oo = i;
        this.OooO = playerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.OooO0oo;
        PlayerInfo playerInfo = this.OooO;
        // The cast assumes the ListenerSet holds Player.Listener objects; any other listener type
        // throws ClassCastException here, before any helper is called.
        Player.Listener listener = (Player.Listener) obj;
        switch (i) {
            case 0:
                MediaControllerImplBase.o0000oo0(playerInfo, listener);
                return;
            case 1:
                MediaControllerImplBase.o0000OO(playerInfo, listener);
                return;
            case 2:
                MediaControllerImplBase.o000000O(playerInfo, listener);
                return;
            case 3:
                MediaControllerImplBase.OooOo0O(playerInfo, listener);
                return;
            case 4:
                MediaControllerImplBase.OooOoo0(playerInfo, listener);
                return;
            case 5:
                MediaControllerImplBase.o0000OO0(playerInfo, listener);
                return;
            case 6:
                MediaControllerImplBase.OooOo0o(playerInfo, listener);
                return;
            case 7:
                MediaControllerImplBase.o00000O0(playerInfo, listener);
                return;
            case 8:
                MediaControllerImplBase.o00000o0(playerInfo, listener);
                return;
            case 9:
                MediaControllerImplBase.Oooo000(playerInfo, listener);
                return;
            case 10:
                MediaControllerImplBase.OooOOO(playerInfo, listener);
                return;
            case 11:
                MediaControllerImplBase.OooooOO(playerInfo, listener);
                return;
            case 12:
                MediaControllerImplBase.OooO0o0(playerInfo, listener);
                return;
            case 13:
                MediaControllerImplBase.o00oO0O(playerInfo, listener);
                return;
            case 14:
                MediaControllerImplBase.OooooOo(playerInfo, listener);
                return;
            case 15:
                MediaControllerImplBase.OooOO0o(playerInfo, listener);
                return;
            case 16:
                MediaControllerImplBase.OooOoOO(playerInfo, listener);
                return;
            case 17:
                MediaControllerImplBase.OooOOOO(playerInfo, listener);
                return;
            case 18:
                MediaControllerImplBase.Oooooo0(playerInfo, listener);
                return;
            case 19:
                MediaControllerImplBase.o00Ooo(playerInfo, listener);
                return;
            // Reached for 20 and for any value outside 0 to 19.
            default:
                MediaControllerImplBase.Oooo0o0(playerInfo, listener);
                return;
        }
    }
}
