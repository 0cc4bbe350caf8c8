/*
 * Stateless reading event with no fields, shared through INSTANCE; any two RetryDetail objects
 * compare equal.
 */
package app.reading.model;

public final class RetryDetail implements ReadingEvent {
    public static final RetryDetail INSTANCE = new RetryDetail();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return o instanceof RetryDetail;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals because every instance is equal to every other.
        return -1189687559;
    }

    @Override
    public final String toString() {
        return "RetryDetail";
    }
}
