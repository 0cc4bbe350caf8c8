/*
 * Stateless singleton event: every FinishAndReturn equals every other, and all share one fixed
 * hash. This lets INSTANCE stand for the whole type.
 */
package app.reading.model;

public final class FinishAndReturn implements ReadingEvent {
    public static final FinishAndReturn INSTANCE = new FinishAndReturn();

    @Override
    public final String toString() {
        return "FinishAndReturn";
    }

    @Override
    public final int hashCode() {
        return 585761908;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof FinishAndReturn;
    }
}
