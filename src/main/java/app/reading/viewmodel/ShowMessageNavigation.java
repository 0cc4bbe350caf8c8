/*
 * Navigation event carrying a message to show; two instances are equal when their message texts
 * are equal.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageNavigation implements NavigationEvent {
    public final String message;

    public ShowMessageNavigation(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMessageNavigation)) {
            return false;
        }
        ShowMessageNavigation other = (ShowMessageNavigation) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message, which the constructor accepts, makes hashCode throw
        // NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the same ShowMessage label as ShowMessageEvent, but equals still tells the two
        // apart by class.
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ShowMessage(message="), this.message, ")");
    }
}
