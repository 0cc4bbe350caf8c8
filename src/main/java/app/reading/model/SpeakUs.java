/*
 * Field-less reading event used through its shared INSTANCE; equals treats every SpeakUs object as
 * the same value.
 */
package app.reading.model;

public final class SpeakUs implements ReadingEvent {
    public static final SpeakUs INSTANCE = new SpeakUs();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return o instanceof SpeakUs;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because every instance is equal.
        return -730688528;
    }

    @Override
    public final String toString() {
        return "SpeakUs";
    }
}
