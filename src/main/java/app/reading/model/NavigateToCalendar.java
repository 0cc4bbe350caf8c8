package app.reading.model;

/**
 * Field-less navigation event to the calendar, shared as INSTANCE.
 */
public final class NavigateToCalendar implements NavigationEvent {
    public static final NavigateToCalendar INSTANCE = new NavigateToCalendar();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check alone decides equality, so separately built instances match INSTANCE and
        // share its fixed hash below.
        if (!(obj instanceof NavigateToCalendar)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1040794272;
    }

    public final String toString() {
        return "NavigateToCalendar";
    }
}
