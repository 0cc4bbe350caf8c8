/*
 * Field-less reading event used through its shared INSTANCE; equals treats every SpeakUk object as
 * the same value.
 */
package app.reading.model;

public final class SpeakUk implements ReadingEvent {
    public static final SpeakUk INSTANCE = new SpeakUk();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return o instanceof SpeakUk;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because every instance is equal.
        return -730688536;
    }

    @Override
    public final String toString() {
        return "SpeakUk";
    }
}
