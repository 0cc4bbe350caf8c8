/*
 * Immutable UI event asking the screen to show a message; equality and hash depend only on the
 * message text.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageEvent implements UiEvent {
    public final String message;

    public ShowMessageEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMessageEvent)) {
            return false;
        }
        ShowMessageEvent other = (ShowMessageEvent) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor does not check for null, so a null message makes hashCode throw
        // NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ShowMessage(message="), this.message, ")");
    }
}
