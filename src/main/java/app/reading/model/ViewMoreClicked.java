package app.reading.model;

/**
 * Stateless view-more event with no fields, shared as INSTANCE.
 */
public final class ViewMoreClicked implements UiEvent {
    public static final ViewMoreClicked INSTANCE = new ViewMoreClicked();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the type, so every ViewMoreClicked matches and the constant hash
        // below fits that rule.
        if (!(obj instanceof ViewMoreClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 678934546;
    }

    public final String toString() {
        return "ViewMoreClicked";
    }
}
