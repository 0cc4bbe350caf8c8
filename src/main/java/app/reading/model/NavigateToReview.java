/*
 * Field-free navigation event used through INSTANCE. equals accepts any NavigateToReview and
 * hashCode returns a constant, which keeps the two consistent.
 */
package app.reading.model;

public final class NavigateToReview implements NavigationEvent {
    public static final NavigateToReview INSTANCE = new NavigateToReview();

    @Override
    public final String toString() {
        return "NavigateToReview";
    }

    @Override
    public final int hashCode() {
        return 1975461374;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof NavigateToReview;
    }
}
