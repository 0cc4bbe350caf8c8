/*
 * Stateless singleton ReadingEvent. Equality depends only on the type, the hash is a fixed
 * constant and toString gives MarkMastered, so INSTANCE acts as a constant.
 */
package app.reading.model;

public final class MarkMasteredEvent implements ReadingEvent {
    public static final MarkMasteredEvent INSTANCE = new MarkMasteredEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkMasteredEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 881650318;
    }

    @Override
    public final String toString() {
        return "MarkMastered";
    }
}
