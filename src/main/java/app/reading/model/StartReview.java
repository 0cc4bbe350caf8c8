/*
 * Field-free review event used through INSTANCE. Any StartReview equals any other, and all return
 * the same constant hash.
 */
package app.reading.model;

public final class StartReview implements ReviewEvent {
    public static final StartReview INSTANCE = new StartReview();

    @Override
    public final String toString() {
        return "StartReview";
    }

    @Override
    public final int hashCode() {
        return 1260383107;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof StartReview;
    }
}
