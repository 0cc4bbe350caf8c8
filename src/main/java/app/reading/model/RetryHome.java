package app.reading.model;

/**
 * Field-less retry event, shared through INSTANCE.
 */
public final class RetryHome implements UiEvent {
    public static final RetryHome INSTANCE = new RetryHome();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All RetryHome objects compare equal, so the fixed hash below matches what equals
        // decides.
        if (!(obj instanceof RetryHome)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1422833588;
    }

    public final String toString() {
        return "RetryHome";
    }
}
