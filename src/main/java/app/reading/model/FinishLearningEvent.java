/*
 * Stateless singleton implementing UiMarker2. Any instance equals any other, the hash is a fixed
 * constant and toString gives Finish, so INSTANCE behaves as a single comparable value.
 */
package app.reading.model;

public final class FinishLearningEvent implements UiMarker2 {
    public static final FinishLearningEvent INSTANCE = new FinishLearningEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinishLearningEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -100989692;
    }

    @Override
    public final String toString() {
        return "Finish";
    }
}
