package androidx.compose.material3;

/** Data-class hashCode step for a long field: (acc + hash(value)) * factor. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
