/*
 * Packs a player state and a branch index into one ListenerSet.Event. When the set invokes it for
 * a listener, the matching SimpleBasePlayer helper receives the same state and that listener. One
 * instance thus serves every listener of a single notification, and the index alone decides which
 * helper runs.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

// Forwards a player state to the listener callback chosen by the index given at construction.
public final class Oooo0 implements ListenerSet.Event {
    /**
     * Branch selector: 0 through 23 pick explicit cases and every other value falls to the default
     * branch.
     */
    public final int OooO0oo;
    /**
     * Shared by all listeners the event is delivered to, and passed along unchanged.
     */
    public final SimpleBasePlayer.State OooO;

    /**
     * The index comes second in the argument list although it is assigned first, so new
     * Oooo0(state, 5) routes to the sixth case.
     */
    public Oooo0(SimpleBasePlayer.State state, int i) {
        this.OooO0oo = i;
        this.OooO = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.OooO0oo) {
            case 0:
                SimpleBasePlayer.OooOoOO(this.OooO, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.OooOoO(this.OooO, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.OooOooO(this.OooO, (Player.Listener) obj);
                return;
            case 3:
                SimpleBasePlayer.Oooo00o(this.OooO, (Player.Listener) obj);
                return;
            case 4:
                SimpleBasePlayer.OoooO(this.OooO, (Player.Listener) obj);
                return;
            case 5:
                SimpleBasePlayer.Oooooo0(this.OooO, (Player.Listener) obj);
                return;
            case 6:
                SimpleBasePlayer.OoooOoo(this.OooO, (Player.Listener) obj);
                return;
            case 7:
                SimpleBasePlayer.Oooo000(this.OooO, (Player.Listener) obj);
                return;
            case 8:
                SimpleBasePlayer.Ooooo0o(this.OooO, (Player.Listener) obj);
                return;
            case 9:
                SimpleBasePlayer.Oooo0OO(this.OooO, (Player.Listener) obj);
                return;
            case 10:
                SimpleBasePlayer.OooOOo0(this.OooO, (Player.Listener) obj);
                return;
            case 11:
                SimpleBasePlayer.OooO0O0(this.OooO, (Player.Listener) obj);
                return;
            case 12:
                SimpleBasePlayer.OooOo(this.OooO, (Player.Listener) obj);
                return;
            case 13:
                SimpleBasePlayer.OoooOOO(this.OooO, (Player.Listener) obj);
                return;
            case 14:
                SimpleBasePlayer.Ooooooo(this.OooO, (Player.Listener) obj);
                return;
            case 15:
                SimpleBasePlayer.OoooOoO(this.OooO, (Player.Listener) obj);
                return;
            case 16:
                SimpleBasePlayer.OooOo0o(this.OooO, (Player.Listener) obj);
                return;
            case 17:
                SimpleBasePlayer.OooOO0(this.OooO, (Player.Listener) obj);
                return;
            case 18:
                SimpleBasePlayer.Oooo0o0(this.OooO, (Player.Listener) obj);
                return;
            case 19:
                SimpleBasePlayer.OooO0Oo(this.OooO, (Player.Listener) obj);
                return;
            case 20:
                SimpleBasePlayer.OooO(this.OooO, (Player.Listener) obj);
                return;
            case 21:
                SimpleBasePlayer.OoooooO(this.OooO, (Player.Listener) obj);
                return;
            case 22:
                SimpleBasePlayer.Oooo0oo(this.OooO, (Player.Listener) obj);
                return;
            case 23:
                SimpleBasePlayer.Oooo0(this.OooO, (Player.Listener) obj);
                return;
            // Reached for index 24 and for any negative or larger value, so an out-of-range index
            // runs Oooo0oO rather than throwing.
            default:
                SimpleBasePlayer.Oooo0oO(this.OooO, (Player.Listener) obj);
                return;
        }
    }
}
