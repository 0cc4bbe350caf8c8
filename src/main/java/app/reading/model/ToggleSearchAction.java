/*
 * A ReviewEvent with no data, exposed as the shared INSTANCE. equals accepts any
 * ToggleSearchAction, hashCode returns one fixed constant and toString gives ToggleSearch, so
 * every instance acts as the same single value.
 */
package app.reading.model;

public final class ToggleSearchAction implements ReviewEvent {
    public static final ToggleSearchAction INSTANCE = new ToggleSearchAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleSearchAction)) {
            return false;
        }
        ToggleSearchAction o = (ToggleSearchAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 557993491;
    }

    @Override
    public final String toString() {
        return "ToggleSearch";
    }
}
