package app.reading.model;

/**
 * Field-less start-reading event, reachable through INSTANCE.
 */
public final class StartReadingClicked implements UiEvent {
    public static final StartReadingClicked INSTANCE = new StartReadingClicked();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since any two StartReadingClicked objects compare equal, hashCode can return one fixed
        // constant without breaking the hashing contract.
        if (!(obj instanceof StartReadingClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 375711586;
    }

    public final String toString() {
        return "StartReadingClicked";
    }
}
