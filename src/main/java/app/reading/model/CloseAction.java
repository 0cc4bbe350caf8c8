/*
 * A ReadingEvent with no data, exposed as the shared INSTANCE. equals accepts any CloseAction,
 * hashCode returns one fixed constant and toString gives Close, so all instances behave as one
 * value.
 */
package app.reading.model;

public final class CloseAction implements ReadingEvent {
    public static final CloseAction INSTANCE = new CloseAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseAction)) {
            return false;
        }
        CloseAction o1 = (CloseAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 413404120;
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
