/*
 * Field-free navigation event used through INSTANCE. equals accepts any NavigateToHome and
 * hashCode returns a constant, which keeps the two consistent.
 */
package app.reading.model;

public final class NavigateToHome implements NavigationEvent {
    public static final NavigateToHome INSTANCE = new NavigateToHome();

    @Override
    public final String toString() {
        return "NavigateToHome";
    }

    @Override
    public final int hashCode() {
        return -2063035131;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof NavigateToHome;
    }
}
