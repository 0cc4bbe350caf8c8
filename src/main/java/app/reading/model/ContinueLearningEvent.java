/*
 * Stateless singleton ReadingEvent. Any two instances are equal by type alone, the hash is one
 * fixed constant and toString gives ContinueLearning, so INSTANCE can be matched like a constant.
 */
package app.reading.model;

public final class ContinueLearningEvent implements ReadingEvent {
    public static final ContinueLearningEvent INSTANCE = new ContinueLearningEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContinueLearningEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1302539515;
    }

    @Override
    public final String toString() {
        return "ContinueLearning";
    }
}
