package app.reading.model;

/**
 * Stateless retry event with no data, exposed as the single shared INSTANCE.
 */
public final class RetryMoreCategory implements UiEvent {
    public static final RetryMoreCategory INSTANCE = new RetryMoreCategory();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests only on the type, so any RetryMoreCategory instance matches INSTANCE and
        // returns the same constant hash.
        if (!(obj instanceof RetryMoreCategory)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 545181152;
    }

    public final String toString() {
        return "RetryMoreCategory";
    }
}
