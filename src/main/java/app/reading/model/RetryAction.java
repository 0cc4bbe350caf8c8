/*
 * A UiMarker with no data, exposed as the shared INSTANCE. equals accepts any RetryAction,
 * hashCode returns one fixed constant and toString gives Retry, so all instances behave as one
 * value.
 */
package app.reading.model;

public final class RetryAction implements UiMarker {
    public static final RetryAction INSTANCE = new RetryAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryAction)) {
            return false;
        }
        RetryAction o = (RetryAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 320208354;
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
