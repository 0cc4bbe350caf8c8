/*
 * A stateless UiEvent with one shared INSTANCE. Any RetryCategory equals any other, the hash is a
 * fixed constant, and toString returns the bare class name.
 */
package app.reading.model;

public final class RetryCategory implements UiEvent {
    public static final RetryCategory INSTANCE = new RetryCategory();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RetryCategory;
    }

    @Override
    public final int hashCode() {
        return -979267093;
    }

    @Override
    public final String toString() {
        return "RetryCategory";
    }
}
