/*
 * A UiAction that carries one message string. Equality compares messages null-safely through
 * Intrinsics.areEqual, while hashCode calls message.hashCode() and so needs it non-null. toString
 * wraps the text as ShowMessage(message=...).
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessage implements UiAction {
    public final String message;

    public ShowMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMessage)) {
            return false;
        }
        ShowMessage event = (ShowMessage) other;
        return Intrinsics.areEqual(message, event.message);
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ShowMessage(message="), message, ")");
    }
}
