/*
 * Field-less reading event used through its shared INSTANCE; equals treats every SpeakWord object
 * as the same value.
 */
package app.reading.model;

public final class SpeakWord implements ReadingEvent {
    public static final SpeakWord INSTANCE = new SpeakWord();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return o instanceof SpeakWord;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because all instances compare equal.
        return -2111946788;
    }

    @Override
    public final String toString() {
        return "SpeakWord";
    }
}
