package app.reading.model;

/**
 * Stateless refresh event with no fields, used through INSTANCE.
 */
public final class Refresh implements UiEvent {
    public static final Refresh INSTANCE = new Refresh();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Refresh equals any other, so the constant hash stays consistent with equals.
        if (!(obj instanceof Refresh)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 52611264;
    }

    public final String toString() {
        return "Refresh";
    }
}
