package app.reading.model;

import java.util.List;

import app.util.ReadingUtilsKt;

/**
 * Wraps the history item list. Equality and hashing follow the list alone, so two states with
 * equal item lists are equal.
 */
public final class ReadingHistoryUiState {
    public final List items;

    public ReadingHistoryUiState(List items) {
        ReadingUtilsKt.checkParameterNotNull(items, "items");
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
        if (!ReadingUtilsKt.equalsNullable(this.items, other.items)) {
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
