/*
 * Immutable wrapper around a list of history items. Two instances are equal exactly when their
 * lists are equal, and the hash is the list's own hash.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class ReadingHistoryUiState {
    public final List items;

    /**
     * items must be non-null and is kept by reference, so mutating that list changes this state's
     * equality and hash.
     */
    public ReadingHistoryUiState(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadingHistoryUiState)) {
            return false;
        }
        ReadingHistoryUiState other = (ReadingHistoryUiState) o;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.items.hashCode();
        return i;
    }

    public final String toString() {
        return "ReadingHistoryUiState(items=" + this.items + ")";
    }
}
