/*
 * Carries an object and an int for two roles: as a ListenerSet.Event it passes them with each
 * listener to a SimpleBasePlayer helper, and as an accessibility command it passes the int to a
 * SideSheetBehavior.
 */
package androidx.media3.common;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class Oooo000_2 implements ListenerSet.Event, AccessibilityViewCommand {
    public final int OooO0oo;
    public final Object OooOO0;
    public final int OooO;

    /**
     * The last argument picks the branch and the middle one is the payload, so (state, 2, 0) later
     * calls OooOoo with state, 2 and the listener.
     */
    public Oooo000_2(Object obj, int i, int i2) {
        this.OooO0oo = i2;
        this.OooOO0 = obj;
        this.OooO = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.OooO0oo) {
            case 0:
                SimpleBasePlayer.OooOoo((SimpleBasePlayer.State) this.OooOO0, this.OooO, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.OoooO00((MediaItem) this.OooOO0, this.OooO, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ((SideSheetBehavior) this.OooOO0).OooO0o0(this.OooO);
        // Always reports the command as handled, whatever the call did.
        return true;
    }
}
